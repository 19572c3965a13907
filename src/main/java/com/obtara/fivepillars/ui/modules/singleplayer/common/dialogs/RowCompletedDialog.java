/*
 * Dialog shown when a row is completed. onCreate inflates dialog_row_completed, binds taps on the
 * root view, stretches the window to the full screen, drops the dimming and sets a background
 * color, and a tap anywhere dismisses it. It has no create factory and its constructor is
 * protected, so only this package or subclasses can build it.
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

public class RowCompletedDialog extends Dialog {

	//**************************************************************************************************************
	//
	// Setup
	//
	protected RowCompletedDialog(Context context) {
		// This uses the context's default dialog theme, not the fullscreen no-title theme, so the
		// title is removed by requestWindowFeature in onCreate instead.
		super(context);
	}

	//****************
	//
	// Lifecycle
	//
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_row_completed);
		ButterKnife.bind(this);
		// Without MATCH_PARENT the default theme would size the window to its content, leaving the
		// screen around it untappable.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		//noinspection all
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setBackgroundDrawableResource(R.color.FragmentMPBoard_forfeit_continue_background);
	}

	@OnClick
	public void onRootViewClicked() {
		dismiss();
	}
}
