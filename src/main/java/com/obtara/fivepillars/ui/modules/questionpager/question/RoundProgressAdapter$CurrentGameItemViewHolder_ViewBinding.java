/*
 * Binds the round-progress view holder's two ImageView fields to views found by id in the item
 * layout, and nulls them on unbind. findRequiredViewAsType fails if either view is missing or has
 * another type.
 */
package com.obtara.fivepillars.ui.modules.questionpager.question;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class RoundProgressAdapter$CurrentGameItemViewHolder_ViewBinding implements Unbinder {
  private RoundProgressAdapter.CurrentGameItemViewHolder target;

  public RoundProgressAdapter$CurrentGameItemViewHolder_ViewBinding(
      RoundProgressAdapter.CurrentGameItemViewHolder target, View source) {
    this.target = target;

    target.questionStatusImageView = Utils.findRequiredViewAsType(source, R.id.ItemRoundProgress_question_status_imageview, "field 'questionStatusImageView'", ImageView.class);
    target.lineImageView = Utils.findRequiredViewAsType(source, R.id.ItemRoundProgress_line_imageview, "field 'lineImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoundProgressAdapter.CurrentGameItemViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionStatusImageView = null;
    target.lineImageView = null;
  }
}
