/*
 * Binds one board row: the round indicator and the five question cells. The cells are collected
 * into a list in id order, so index 0 is question 1 and index 4 is question 5. MPBoardAdapter
 * relies on that order to pair cell i with question i. unbind clears both fields and throws if it
 * is called twice.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.board;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class MPBoardAdapter$BoardItemViewHolder_ViewBinding implements Unbinder {
  private MPBoardAdapter.BoardItemViewHolder target;

  public MPBoardAdapter$BoardItemViewHolder_ViewBinding(MPBoardAdapter.BoardItemViewHolder target, View source) {
    this.target = target;

    target.roundIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.ItemMPBoard_round_indicator_imageview, "field 'roundIndicatorImageView'", ImageView.class);
    // All five cells are required, so a row layout missing any of them fails here rather than
    // while data is being bound.
    target.questionsImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ItemMPBoard_question_1_imageview, "field 'questionsImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ItemMPBoard_question_2_imageview, "field 'questionsImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ItemMPBoard_question_3_imageview, "field 'questionsImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ItemMPBoard_question_4_imageview, "field 'questionsImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ItemMPBoard_question_5_imageview, "field 'questionsImageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    MPBoardAdapter.BoardItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundIndicatorImageView = null;
    target.questionsImageViews = null;
  }
}
