/*
 * Connects RowCompletedDialog to its root view and sends debounced taps to onRootViewClicked.
 * unbind detaches the listener and drops both references, and it throws if the bindings were
 * already cleared.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class RowCompletedDialog_ViewBinding implements Unbinder {
  private RowCompletedDialog target;

  private View rootView;

  public RowCompletedDialog_ViewBinding(final RowCompletedDialog target, View source) {
    this.target = target;

    View view;
    // Throws if dialog_row_completed has no view with this id.
    view = Utils.findRequiredView(source, R.id.DialogRowCompleted_root_view, "method 'onRootViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target shows that unbind already ran, so the second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
