/*
 * Click listener that forwards a tap to SelectPlayModeFragment.onShareOnFacebookClicked, which
 * closes the coming-soon dialog and then shares or shows an offline message. The fragment installs
 * it on the dialog's share button.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    private final SelectPlayModeFragment fragment;

    private DismissDialogClickListener(SelectPlayModeFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SelectPlayModeFragment fragment) {
        return new DismissDialogClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onShareOnFacebookClicked();
    }

}
