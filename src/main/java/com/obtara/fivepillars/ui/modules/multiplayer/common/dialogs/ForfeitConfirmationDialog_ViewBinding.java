/*
 * Connects ForfeitConfirmationDialog to its layout: the constructor looks up the forfeit text view
 * and wires the cancel view to onCancelClicked, and unbind() reverses both. A lookup that finds no
 * view with the id fails at once, naming the field or method in the error.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.common.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontTextView;

/**
 * Keeps the cancel view so that unbind() can detach the same listener it attached.
 */
public class ForfeitConfirmationDialog_ViewBinding implements Unbinder {
  private ForfeitConfirmationDialog target;

  private View cancelView;

  public ForfeitConfirmationDialog_ViewBinding(final ForfeitConfirmationDialog target,
      View source) {
    this.target = target;

    View view;
    target.forfeitTextView = Utils.findRequiredViewAsType(source, R.id.DialogForfeitConfirmation_forfeit_textview, "field 'forfeitTextView'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.DialogForfeitConfirmation_cancel_textview, "method 'onCancelClicked'");
    cancelView = view;
    // The debouncing listener drops a rapid repeated tap, so a quick double tap calls
    // onCancelClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForfeitConfirmationDialog target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forfeitTextView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
