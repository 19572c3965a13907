/*
 * ButterKnife binding for AwardBadgeDialog. The constructor looks up the pager, the indicator and
 * the root view in the source view and routes root clicks to onRootViewClicked; unbind clears them
 * again.
 */
package com.obtara.fivepillars.common.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.BiggestChildHeightViewPager;

public class AwardBadgeDialog_ViewBinding implements Unbinder {
  private AwardBadgeDialog target;

  private View rootView;

  public AwardBadgeDialog_ViewBinding(final AwardBadgeDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.badgesViewPager = Utils.findRequiredViewAsType(source, R.id.DialogAwardBadges_badges_viewpager, "field 'badgesViewPager'", BiggestChildHeightViewPager.class);
    target.badgesPageIndicator = Utils.findRequiredViewAsType(source, R.id.DialogAwardBadges_badges_indicator, "field 'badgesPageIndicator'", CirclePageIndicator.class);
    rootView = Utils.findRequiredView(source, R.id.DialogAwardBadges_root_view, "method 'onRootViewClicked'");
    // The debouncing listener drops clicks that arrive too close together.
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AwardBadgeDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgesViewPager = null;
    target.badgesPageIndicator = null;

    // Removing the listener stops any further clicks from reaching the dialog.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
