/*
 * Shows a full-screen forfeit confirmation with a forfeit text and a cancel text. Cancel dismisses
 * the dialog, while the forfeit action is whatever listener the caller installs. Views are bound
 * in onCreate, so the caller must show the dialog before setting that listener.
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
import com.obtara.fivepillars.common.widgets.FontTextView;

public class ForfeitConfirmationDialog extends Dialog {

    @BindView(R.id.DialogForfeitConfirmation_forfeit_textview) FontTextView forfeitTextView;

    public ForfeitConfirmationDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    /**
     * Only constructs the dialog; unlike Dialog.create() it does not run onCreate, so
     * forfeitTextView is still null afterwards.
     */
    public static ForfeitConfirmationDialog create(Context context) {
        return new ForfeitConfirmationDialog(context);
    }

    public void setOnForfeitClickListener(View.OnClickListener listener) {
        // forfeitTextView is null until onCreate has bound the layout, so calling this earlier
        // throws NullPointerException; the dialog does not dismiss itself on forfeit.
        forfeitTextView.setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_forfeit_confirmation);
        ButterKnife.bind(this);

        // Clearing the dim flag and painting the window with a color resource lets that color
        // replace the usual darkened backdrop.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(R.color.FragmentMPBoard_forfeit_continue_background);
    }

    @OnClick(R.id.DialogForfeitConfirmation_cancel_textview)
    public void onCancelClicked() {
        dismiss();
    }
}
