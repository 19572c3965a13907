/*
 * Connects IntroDialog to its layout by finding the play button and sending its debounced clicks
 * to playPressed. unbind removes that listener and clears both references. A second unbind throws
 * because target is already null.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class IntroDialog_ViewBinding implements Unbinder {
    private IntroDialog target;

    private View playButton;

    public IntroDialog_ViewBinding(final IntroDialog target, View source) {
        this.target = target;

        View view;
        // Throws if dialog_intro has no view with this id, and the text names playPressed in the
        // error.
        view = Utils.findRequiredView(source, R.id.DialogIntro_play_button, "method 'playPressed'");
        playButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.playPressed();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target is the marker that the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        playButton.setOnClickListener(null);
        playButton = null;
    }
}
