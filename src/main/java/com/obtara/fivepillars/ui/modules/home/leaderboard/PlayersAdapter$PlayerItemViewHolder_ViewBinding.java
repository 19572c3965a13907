/*
 * Fills the six view fields of a PlayersAdapter row holder from a row view by id, and clears them
 * again on unbind. No click listeners are attached, so unbinding only nulls the fields. It is
 * meant to be called once per binding.
 */
package com.obtara.fivepillars.ui.modules.home.leaderboard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class PlayersAdapter$PlayerItemViewHolder_ViewBinding implements Unbinder {
  private PlayersAdapter.PlayerItemViewHolder target;

  public PlayersAdapter$PlayerItemViewHolder_ViewBinding(PlayersAdapter.PlayerItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // has a different type.
    target.noTextView = Utils.findRequiredViewAsType(source, R.id.ItemPlayer_no_textview, "field 'noTextView'", FontTextView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.ItemPlayer_avatar_imageview, "field 'avatarImageView'", CircularImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.ItemPlayer_name_textview, "field 'nameTextView'", FontTextView.class);
    target.teamNameTextView = Utils.findRequiredViewAsType(source, R.id.ItemPlayer_team_name_textview, "field 'teamNameTextView'", FontTextView.class);
    target.countryFlagImageView = Utils.findRequiredViewAsType(source, R.id.ItemPlayer_country_flag_imageview, "field 'countryFlagImageView'", ImageView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.ItemPlayer_points_textview, "field 'pointsTextView'", FontTextView.class);
  }

  @Override
  public void unbind() {
    PlayersAdapter.PlayerItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail at the check above.
    this.target = null;

    target.noTextView = null;
    target.avatarImageView = null;
    target.nameTextView = null;
    target.teamNameTextView = null;
    target.countryFlagImageView = null;
    target.pointsTextView = null;
  }
}
