/*
 * Connects BoostRechargedDialog to its views. The constructor finds the root view by id and routes
 * its clicks to onRootViewClicked, and unbind detaches that listener again. unbind may run only
 * once: a second call finds target already null and throws.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class BoostRechargedDialog_ViewBinding implements Unbinder {
    private BoostRechargedDialog target;

    private View rootView;

    public BoostRechargedDialog_ViewBinding(final BoostRechargedDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the text names the bound method
        // in that error.
        view = Utils.findRequiredView(source, R.id.DialogBoostRecharged_root_view, "method 'onRootViewClicked'");
        rootView = view;
        // The debouncing listener collapses rapid repeated taps into a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRootViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        rootView.setOnClickListener(null);
        rootView = null;
    }
}
