/*
 * Links a ComingSoonDialog to its inflated views. The constructor fills the share button field and
 * routes taps on the root layout to onComingSoonLayoutClicked, and unbind undoes both. The target
 * reference doubles as a one-shot flag, so a second unbind throws IllegalStateException.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontButton;

public class ComingSoonDialog_ViewBinding implements Unbinder {
  private ComingSoonDialog target;

  private View comingSoonLayout;

  public ComingSoonDialog_ViewBinding(final ComingSoonDialog target, View view) {
    this.target = target;

    // Throws if the id is missing or the view is not a FontButton, with the quoted text naming the
    // field in the message.
    target.shareOnFacebookButton = Utils.findRequiredViewAsType(view, R.id.DialogComingSoon_share_on_facebook_button, "field 'shareOnFacebookButton'", FontButton.class);
    View layoutView;
    layoutView = Utils.findRequiredView(view, R.id.DialogComingSoon_coming_soon_layout, "method 'onComingSoonLayoutClicked'");
    // The layout is kept only so unbind can remove its listener.
    comingSoonLayout = layoutView;
    // ButterKnife's DebouncingOnClickListener filters quick repeat taps before doClick reaches the
    // dialog.
    layoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComingSoonLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ComingSoonDialog target = this.target;
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.shareOnFacebookButton = null;

    // Removing the listener drops the anonymous class, which holds the dialog, from the view.
    comingSoonLayout.setOnClickListener(null);
    comingSoonLayout = null;
  }
}
