/*
 * Full-screen dialog that shows one badge entry: its image, name and description, with a share
 * area visible only for verified entries. create stores the entry. onCreate inflates the layout,
 * binds the views, stretches and styles the window and fills the views. Tapping the root view
 * dismisses the dialog. setShareClickListener touches a bound view, so it works only after
 * onCreate has run, for example after show().
 */
package com.obtara.fivepillars.ui.modules.stats;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.ImageAlphaHelper;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.data.model.UserProfile;

public class ShareBadgeDialog extends Dialog {
    @BindView(R.id.ShareBadge_imageview)
    ImageView badgeImageView;
    @BindView(R.id.ShareBadge_name_textview)
    FontTextView badgeNameTextView;
    @BindView(R.id.ShareBadge_description_textview)
    FontTextView badgeDescriptionTextView;
    @BindView(R.id.ShareBadge_share_layout)
    LinearLayout shareBadgeLayout;

    private UserProfile badge;

    public static ShareBadgeDialog create(Context context, UserProfile badge) {
        return new ShareBadgeDialog(context, badge);
    }

    private ShareBadgeDialog(Context context, UserProfile badge) {
        // Uses the platform's full-screen light theme without a title bar.
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        this.badge = badge;
    }

    private void bindBadge() {
        com.bumptech.glide.Glide.with(getContext())
                .load(Uri.parse("file:///android_asset/badges/" + badge.getEmail() + ".png"))
                .into(badgeImageView);

        // Unverified entries are drawn at alpha 77 instead of 255 and lose the share area. GONE
        // also removes that area's space from the layout.
        if (badge.isVerified()) {
            ImageAlphaHelper.applyAlpha(badgeImageView, 255);
            shareBadgeLayout.setVisibility(View.VISIBLE);
        } else {
            ImageAlphaHelper.applyAlpha(badgeImageView, 77);
            shareBadgeLayout.setVisibility(View.GONE);
        }

        badgeNameTextView.setText(badge.getDisplayName());
        badgeDescriptionTextView.setText(badge.getPhone());
    }

    public void setShareClickListener(View.OnClickListener listener) {
        shareBadgeLayout.setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before content is set, which is why this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share_badge);
        ButterKnife.bind(this);

        // Makes the window fill the screen and drops the default dimming behind it, using a
        // coloured background instead.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(R.color.FragmentMPBoard_forfeit_continue_background);
        bindBadge();
    }

    @OnClick(R.id.ShareBadge_root_view)
    void onRootViewClicked() {
        dismiss();
    }
}
