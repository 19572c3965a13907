/*
 * Connects a ShareBadgeDialog to its layout. The constructor finds the four required views, stores
 * them in the dialog's fields, and wires root-view taps to onRootViewClicked through a
 * DebouncingOnClickListener. unbind reverses all of this: it nulls the fields, detaches the click
 * listener and drops the root view reference.
 */
package com.obtara.fivepillars.ui.modules.stats;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class ShareBadgeDialog_ViewBinding implements Unbinder {
  private ShareBadgeDialog target;

  private View rootView;

  public ShareBadgeDialog_ViewBinding(ShareBadgeDialog target, View source) {
    this.target = target;

    target.badgeImageView = Utils.findRequiredViewAsType(source, R.id.ShareBadge_imageview, "field 'badgeImageView'", ImageView.class);
    target.badgeNameTextView = Utils.findRequiredViewAsType(source, R.id.ShareBadge_name_textview, "field 'badgeNameTextView'", FontTextView.class);
    target.badgeDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.ShareBadge_description_textview, "field 'badgeDescriptionTextView'", FontTextView.class);
    target.shareBadgeLayout = Utils.findRequiredViewAsType(source, R.id.ShareBadge_share_layout, "field 'shareBadgeLayout'", LinearLayout.class);
    // The root view is kept in a field so that unbind can remove its listener later.
    rootView = Utils.findRequiredView(source, R.id.ShareBadge_root_view, "method 'onRootViewClicked'");
    // The debouncing listener ignores taps that arrive in quick succession, so a rapid double tap
    // calls onRootViewClicked only once.
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRootViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShareBadgeDialog target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgeImageView = null;
    target.badgeNameTextView = null;
    target.badgeDescriptionTextView = null;
    target.shareBadgeLayout = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
