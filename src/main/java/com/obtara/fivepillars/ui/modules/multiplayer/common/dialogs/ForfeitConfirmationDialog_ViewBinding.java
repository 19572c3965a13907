package com.obtara.fivepillars.ui.modules.multiplayer.common.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontTextView;

/**
 * Keeps the cancel view so that a() can detach the same listener it attached.
 */
public class ForfeitConfirmationDialog_ViewBinding implements Unbinder {
  private ForfeitConfirmationDialog target;

  private View cancelView;

  public ForfeitConfirmationDialog_ViewBinding(final ForfeitConfirmationDialog target,
      View source) {
    this.target = target;

    View view;
    target.forfeitTextView = c_2.a(source, R.id.DialogForfeitConfirmation_forfeit_textview, "field 'forfeitTextView'", FontTextView.class);
    view = c_2.a(source, R.id.DialogForfeitConfirmation_cancel_textview, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void a() {
    ForfeitConfirmationDialog target = this.target;
    // Clearing works only once. target is nulled first, so a second call throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forfeitTextView = null;

    // Detaching the listener stops the cancel view from referencing the dialog after teardown.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
