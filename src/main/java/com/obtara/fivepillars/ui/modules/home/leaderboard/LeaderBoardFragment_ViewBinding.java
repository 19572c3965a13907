/*
 * Connects LeaderBoardFragment to its inflated layout. The constructor finds ten views by id and
 * stores them in the fragment's fields, then attaches debounced click listeners to six more views,
 * each calling a fragment handler. Each clickable view is kept in a field so unbind can detach its
 * listener. unbind nulls the fragment's view fields, drops the listeners, and throws if called a
 * second time.
 */
package com.obtara.fivepillars.ui.modules.home.leaderboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class LeaderBoardFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the bindings as cleared.
   */
  private LeaderBoardFragment target;

  /**
   * These six fields exist only so unbind can reach the clickable views and remove their
   * listeners.
   */
  private View editProfileView;
  private View pointsLayoutView;
  private View rankLayoutView;
  private View friendsLayoutView;
  private View countryLayoutView;
  private View globalLayoutView;

  public LeaderBoardFragment_ViewBinding(final LeaderBoardFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view in turn.
    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.filterSpinner = Utils.findRequiredViewAsType(source, R.id.FragmentLeaderBoard_filter_spinner, "field 'filterSpinner'", Spinner.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.FragmentLeaderBoard_avatar_imageview, "field 'avatarImageView'", CircularImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.FragmentLeaderBoard_name_textview, "field 'nameTextView'", FontTextView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.FragmentLeaderBoard_experience_points_textview, "field 'pointsTextView'", FontTextView.class);
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.FragmentLeaderBoard_rank_textview, "field 'rankTextView'", FontTextView.class);
    target.daysActiveTextView = Utils.findRequiredViewAsType(source, R.id.FragmentLeaderBoard_days_active_textview, "field 'daysActiveTextView'", FontTextView.class);
    target.playersRecyclerView = Utils.findRequiredViewAsType(source, R.id.FragmentLeaderBoard_players_recyclerview, "field 'playersRecyclerView'", RecyclerView.class);
    target.friendsSelectedView = Utils.findRequiredViewAsType(source, R.id.FragmentLeaderBoard_friends_selected_view, "field 'friendsSelectedView'", ImageView.class);
    target.countrySelectedView = Utils.findRequiredViewAsType(source, R.id.FragmentLeaderBoard_country_selected_view, "field 'countrySelectedView'", ImageView.class);
    target.globalSelectedView = Utils.findRequiredViewAsType(source, R.id.FragmentLeaderBoard_global_selected_view, "field 'globalSelectedView'", ImageView.class);
    // The edit profile button routes to editProfileClickHandler, which forwards the tap to the
    // presenter.
    view = Utils.findRequiredView(source, R.id.FragmentLeaderBoard_edit_profile_button, "method 'editProfileClickHandler'");
    editProfileView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap triggers at most one handler
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.editProfileClickHandler();
      }
    });
    // The points layout and the rank layout below both call profileStatsClicked, so either tap
    // sends the presenter to the same place.
    view = Utils.findRequiredView(source, R.id.FragmentLeaderBoard_points_layout, "method 'profileStatsClicked'");
    pointsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.profileStatsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentLeaderBoard_rank_layout, "method 'profileStatsClicked'");
    rankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.profileStatsClicked();
      }
    });
    // Each of the three filter layouts calls its own handler, and each handler moves the selection
    // marker to that filter.
    view = Utils.findRequiredView(source, R.id.FragmentLeaderBoard_friends_layout, "method 'onFriendsLayoutClicked'");
    friendsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFriendsLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentLeaderBoard_country_layout, "method 'onCountryLayoutClicked'");
    countryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCountryLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentLeaderBoard_global_layout, "method 'onGlobalLayoutClicked'");
    globalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onGlobalLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LeaderBoardFragment target = this.target;
    // target is set to null on the first call, so a repeat unbind fails here instead of touching
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the fragment holding no views once its view hierarchy is
    // destroyed.
    target.filterSpinner = null;
    target.avatarImageView = null;
    target.nameTextView = null;
    target.pointsTextView = null;
    target.rankTextView = null;
    target.daysActiveTextView = null;
    target.playersRecyclerView = null;
    target.friendsSelectedView = null;
    target.countrySelectedView = null;
    target.globalSelectedView = null;

    // Each listener captured the fragment, so removing them breaks the references from the views
    // back to it.
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    pointsLayoutView.setOnClickListener(null);
    pointsLayoutView = null;
    rankLayoutView.setOnClickListener(null);
    rankLayoutView = null;
    friendsLayoutView.setOnClickListener(null);
    friendsLayoutView = null;
    countryLayoutView.setOnClickListener(null);
    countryLayoutView = null;
    globalLayoutView.setOnClickListener(null);
    globalLayoutView = null;
  }
}
