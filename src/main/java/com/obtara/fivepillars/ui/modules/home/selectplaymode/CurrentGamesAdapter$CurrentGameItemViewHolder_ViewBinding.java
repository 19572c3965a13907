/*
 * Fills the two view fields of a CurrentGameItemViewHolder from a row view by id and type, and
 * clears them again in unbind. Setting target to null first lets unbind run only once; a second
 * call throws IllegalStateException.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class CurrentGamesAdapter$CurrentGameItemViewHolder_ViewBinding implements Unbinder {
  private CurrentGamesAdapter.CurrentGameItemViewHolder target;

  public CurrentGamesAdapter$CurrentGameItemViewHolder_ViewBinding(
      CurrentGamesAdapter.CurrentGameItemViewHolder target, View source) {
    this.target = target;

    // Lookup throws, naming the field, if the row layout lacks this id or holds a view of another
    // type.
    target.opponentImgeView = Utils.findRequiredViewAsType(source, R.id.ItemCurrentGame_opponent_imageview, "field 'opponentImgeView'", CircularImageView.class);
    target.opponentTextView = Utils.findRequiredViewAsType(source, R.id.ItemCurrentGame_opponent_name_textview, "field 'opponentTextView'", FontTextView.class);
  }

  @Override
  public void unbind() {
    CurrentGamesAdapter.CurrentGameItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.opponentImgeView = null;
    target.opponentTextView = null;
  }
}
