/*
 * Connects ForfeitContinueDialog to its layout: it assigns the two buttons and wires the
 * surrounding layout to onForfeitContinueLayoutClicked. unbind() nulls the buttons, detaches the
 * layout listener and forbids a second unbind. Any id missing from the layout makes the
 * constructor throw, naming the field or method.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.common.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontButton;

public class ForfeitContinueDialog_ViewBinding implements Unbinder {
  private ForfeitContinueDialog target;

  /**
   * Kept so unbind() can detach the listener from the same view it was attached to.
   */
  private View forfeitContinueLayoutView;

  public ForfeitContinueDialog_ViewBinding(final ForfeitContinueDialog target, View source) {
    this.target = target;

    View view;
    target.forfeitMatchButton = Utils.findRequiredViewAsType(source, R.id.DialogForfeitContinue_forfeit_match_button, "field 'forfeitMatchButton'", FontButton.class);
    target.continueLaterButton = Utils.findRequiredViewAsType(source, R.id.DialogForfeitContinue_continue_later_button, "field 'continueLaterButton'", FontButton.class);
    view = Utils.findRequiredView(source, R.id.DialogForfeitContinue_forfeit_continue_layout, "method 'onForfeitContinueLayoutClicked'");
    forfeitContinueLayoutView = view;
    // Debounced so rapid repeated taps on the layout trigger only one dismissal call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForfeitContinueLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForfeitContinueDialog target = this.target;
    // Clearing target first means a repeated call throws here instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forfeitMatchButton = null;
    target.continueLaterButton = null;

    forfeitContinueLayoutView.setOnClickListener(null);
    forfeitContinueLayoutView = null;
  }
}
