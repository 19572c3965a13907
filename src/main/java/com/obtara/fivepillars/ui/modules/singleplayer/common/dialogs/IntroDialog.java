/*
 * Full-screen intro dialog that shows the dialog_intro layout over an undimmed screen with its own
 * background color. It is dismissed when the play button is pressed. ButterKnife wires that button
 * in onCreate, and the dialog is built either through the public constructor or through create().
 */
package com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtara.fivepillars.R;

public class IntroDialog extends Dialog {

	public IntroDialog(Context context) {
		super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
	}

	public static IntroDialog create(Context context) {
			return new IntroDialog(context);
		}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, because window features are locked once content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_intro);
		ButterKnife.bind(this);

		//noinspection all
		getWindow().clearFlags(WindowManager.LayoutParams
							   .FLAG_DIM_BEHIND);
		getWindow().setBackgroundDrawableResource(R.color.DialogIntro_background);
	}

	/**
	 * Bound to the play button, and pressing it does nothing beyond closing the dialog.
	 */
	@OnClick
	void playPressed() {
		dismiss();
	}
}
