/*
 * Full-screen dialog that pages through a list of UserProfile entries as badges and closes when
 * its root view is tapped. create builds it from the list and a showNew flag. onCreate inflates
 * and binds the layout, then setupPager hands the list to AwardBadgePagerAdapter and links the
 * page indicator to the pager.
 */
package com.obtara.fivepillars.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.BiggestChildHeightViewPager;
import com.obtara.fivepillars.data.model.UserProfile;

import java.util.List;

public class AwardBadgeDialog extends Dialog {
    private AwardBadgePagerAdapter pagerAdapter;
    private List<UserProfile> badges;
    private boolean showNew;
    @BindView(R.id.DialogAwardBadges_badges_viewpager)
    BiggestChildHeightViewPager badgesViewPager;
    @BindView(R.id.DialogAwardBadges_badges_indicator)
    CirclePageIndicator badgesPageIndicator;

    private AwardBadgeDialog(Context context, boolean showNew, List<UserProfile> badges) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        this.badges = badges;
        this.showNew = showNew;
    }

    public static AwardBadgeDialog create(Context context,
                                          boolean showNew,
                                          List<UserProfile> badges) {
        return new AwardBadgeDialog(context, showNew, badges);
    }

    private void setupPager() {
        pagerAdapter = new AwardBadgePagerAdapter(this.getContext(), showNew, badges);
        badgesViewPager.setAdapter(pagerAdapter);
        // Keeps every page instantiated, not only the neighbours of the current page.
        badgesViewPager.setOffscreenPageLimit(badges.size());
        badgesPageIndicator.setViewPager(badgesViewPager);
        // The indicator is hidden only when there is exactly one badge.
        if (badges.size() == 1) {
            badgesPageIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_award_badges);

        // Binding must happen before setupPager, because the pager and indicator fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Clearing the dim lets the color background set below fill the full-window dialog, with
        // no darkened overlay.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(R.color.DialogAwardBadge_background);

        setupPager();
    }

    @OnClick(R.id.DialogAwardBadges_root_view)
    void onRootViewClicked() {
        this.dismiss();
    }
}
