/*
 * Shows a full-screen choice between forfeiting the match and continuing later, with both actions
 * supplied by the caller through listeners. A tap on the surrounding layout view dismisses the
 * dialog. The buttons are bound in onCreate, so listeners can be set only after the dialog has
 * been shown or created.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.common.dialogs;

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

public class ForfeitContinueDialog extends Dialog {

    @BindView(R.id.DialogForfeitContinue_forfeit_match_button) FontButton forfeitMatchButton;
    @BindView(R.id.DialogForfeitContinue_continue_later_button) FontButton continueLaterButton;

    public ForfeitContinueDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    /**
     * Only constructs the dialog; onCreate has not run yet, so both buttons are still null.
     */
    public static ForfeitContinueDialog create(Context context) {
        return new ForfeitContinueDialog(context);
    }

    public void setOnForfeitMatchClickListener(View.OnClickListener listener) {
        // Neither setter dismisses the dialog, so the listener must do so if the dialog should
        // close.
        forfeitMatchButton.setOnClickListener(listener);
    }

    public void setOnContinueLaterClickListener(View.OnClickListener listener) {
        continueLaterButton.setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_forfeit_continue);
        ButterKnife.bind(this);

        // The window spans the full width and height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // With dimming cleared, this color resource is what shows behind the content across the
        // full window.
        getWindow().setBackgroundDrawableResource(R.color.FragmentMPBoard_forfeit_continue_background);
    }

    @OnClick(R.id.DialogForfeitContinue_forfeit_continue_layout)
    public void onForfeitContinueLayoutClicked() {
        // Closes the dialog without calling either button listener.
        dismiss();
    }
}
