/*
 * A full-screen dialog that inflates its layout in onCreate, binds the share button through
 * ButterKnife, and closes itself when its root layout is tapped. Dialog.show runs onCreate on
 * first display, and the button field is only set there. So setShareOnFacebookClickListener must
 * come after show, which is the order SelectPlayModeFragment.showComingSoonDialog uses.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontButton;

public class ComingSoonDialog extends Dialog {
    @BindView(R.id.DialogComingSoon_share_on_facebook_button)
    FontButton shareOnFacebookButton;

    public ComingSoonDialog(Context context) {
        // The no-title fullscreen light theme makes the window cover the screen before any content
        // is set.
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    public static ComingSoonDialog create(Context context) {
        return new ComingSoonDialog(context);
    }

    public void setShareOnFacebookClickListener(View.OnClickListener listener) {
        shareOnFacebookButton.setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_comming_soon);
        // Binding must follow setContentView, because the button and root layout are looked up in
        // the content that call inflates.
        ButterKnife.bind(this);
        final Window window = getWindow();
        // MATCH_PARENT on both axes keeps the window full size even where the theme alone would
        // wrap the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Clearing FLAG_DIM_BEHIND stops the system darkening the screen below; the colour
        // resource set next paints the backdrop instead.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawableResource(R.color.FragmentMPBoard_forfeit_continue_background);
    }

    @OnClick
    public void onComingSoonLayoutClicked() {
        dismiss();
    }
}
