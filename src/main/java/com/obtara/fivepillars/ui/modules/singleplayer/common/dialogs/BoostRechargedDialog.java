/*
 * Full-screen dialog that shows the boost-recharged layout without dimming the screen behind it,
 * and closes on any tap on its root view. The constructor is private, so instances come only from
 * create(). show() triggers onCreate, which inflates the layout, binds the click handler through
 * ButterKnife, stretches the window to the screen and paints it with a color resource.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtara.fivepillars.R;

public class BoostRechargedDialog extends Dialog {

    private BoostRechargedDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    public static BoostRechargedDialog create(Context context) {
        return new BoostRechargedDialog(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because window features
        // can't be requested once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_boost_recharged);
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //noinspection all
        getWindow().clearFlags(WindowManager.LayoutParams
							   .FLAG_DIM_BEHIND);
        // With FLAG_DIM_BEHIND cleared, any shading over the screen behind comes only from this
        // background color.
        getWindow().setBackgroundDrawableResource(R.color.FragmentMPBoard_forfeit_continue_background);
    }

    /**
     * ButterKnife binds this to the root view, so a tap anywhere in the layout dismisses the
     * dialog.
     */
    @OnClick void onRootViewClicked() {
        dismiss();
    }
}
