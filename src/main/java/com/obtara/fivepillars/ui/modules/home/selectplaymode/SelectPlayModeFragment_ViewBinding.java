/*
 * Connects SelectPlayModeFragment to its inflated layout. The constructor looks up each bound view
 * by id and stores it in the fragment field. It also attaches debouncing click listeners for the
 * avatar, edit-profile, single-player, multiplayer and stats taps, each calling the matching
 * fragment handler. The five clickable views are kept here so unbind can detach their listeners
 * after clearing the fragment's view fields. The fragment calls unbind from onDestroyView, and
 * target is nulled first, so a second unbind throws IllegalStateException.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class SelectPlayModeFragment_ViewBinding implements Unbinder {
  private SelectPlayModeFragment target;

  /**
   * Clickable views are held only so unbind can remove their listeners; views bound just as fields
   * need no entry here.
   */
  private View avatarView;

  private View editProfileView;

  private View singleLayoutView;

  private View multiplayerLayoutView;

  private View statsLayoutView;

  public SelectPlayModeFragment_ViewBinding(final SelectPlayModeFragment target, View view) {
    this.target = target;

    View avatarSource;
    // The avatar is both a field and a click target, so it is found once as a plain View and then
    // cast; the message names both uses for a missing-id error.
    avatarSource = Utils.findRequiredView(view, R.id.FragmentSelectPlayMode_avatar_imageview, "field 'avatarImageView' and method 'onUploadAvatarImageView'");
    // castView throws if the view under this id is not a CircularImageView.
    target.avatarImageView = Utils.castView(avatarSource, R.id.FragmentSelectPlayMode_avatar_imageview, "field 'avatarImageView'", CircularImageView.class);
    avatarView = avatarSource;
    avatarSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadAvatarImageView();
      }
    });
    // Field-only views use findRequiredViewAsType, which looks up and type-checks in one step.
    target.pointsTextView = Utils.findRequiredViewAsType(view, R.id.FragmentSelectPlayMode_points_textview, "field 'pointsTextView'", FontTextView.class);
    target.rankTextView = Utils.findRequiredViewAsType(view, R.id.FragmentSelectPlayMode_rank_textview, "field 'rankTextView'", FontTextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(view, R.id.FragmentSelectPlayMode_name_textview, "field 'nameTextView'", FontTextView.class);
    target.funImageView = Utils.findRequiredViewAsType(view, R.id.FragmentSelectPlayMode_fun_imageview, "field 'funImageView'", ImageView.class);
    target.currentGamesLayout = Utils.findRequiredViewAsType(view, R.id.FragmentSelectPlayMode_current_games_layout, "field 'currentGamesLayout'", LinearLayout.class);
    target.currentGamesRecyclerView = Utils.findRequiredViewAsType(view, R.id.FragmentSelectPlayMode_current_games_recyclerview, "field 'currentGamesRecyclerView'", RecyclerView.class);
    View editProfileSource;
    // The edit-profile, single-player, multiplayer and stats layouts have no fragment fields; they
    // appear here only as click sources.
    editProfileSource = Utils.findRequiredView(view, R.id.FragmentSelectPlayMode_edit_profile_layout, "method 'editProfileClickHandler'");
    editProfileView = editProfileSource;
    editProfileSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editProfileClickHandler();
      }
    });
    View singleLayoutSource;
    singleLayoutSource = Utils.findRequiredView(view, R.id.FragmentSelectPlayMode_single_layout, "method 'singleLayoutClickHandler'");
    singleLayoutView = singleLayoutSource;
    // Quick repeat taps are filtered by the debouncing listener before singleLayoutClickHandler
    // runs.
    singleLayoutSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.singleLayoutClickHandler();
      }
    });
    View multiplayerLayoutSource;
    multiplayerLayoutSource = Utils.findRequiredView(view, R.id.FragmentSelectPlayMode_multiplayer_layout, "method 'multiplayerLayoutClickHandler'");
    multiplayerLayoutView = multiplayerLayoutSource;
    // Leads to multiplayerLayoutClickHandler, which plays a sound and shows the coming-soon
    // dialog.
    multiplayerLayoutSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.multiplayerLayoutClickHandler();
      }
    });
    View statsLayoutSource;
    statsLayoutSource = Utils.findRequiredView(view, R.id.FragmentSelectPlayMode_stats_layout, "method 'onStatsClicked'");
    statsLayoutView = statsLayoutSource;
    statsLayoutSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStatsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPlayModeFragment target = this.target;
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    // Clearing target before the field writes makes any later unbind fail at once.
    this.target = null;

    // Nulling these fields stops the fragment holding views after its view is destroyed; handlers
    // that use them after onDestroyView would find null.
    target.avatarImageView = null;
    target.pointsTextView = null;
    target.rankTextView = null;
    target.nameTextView = null;
    target.funImageView = null;
    target.currentGamesLayout = null;
    target.currentGamesRecyclerView = null;

    // Removing each listener drops the anonymous classes, which hold the fragment, from the
    // destroyed views.
    avatarView.setOnClickListener(null);
    avatarView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    singleLayoutView.setOnClickListener(null);
    singleLayoutView = null;
    multiplayerLayoutView.setOnClickListener(null);
    multiplayerLayoutView = null;
    statsLayoutView.setOnClickListener(null);
    statsLayoutView = null;
  }
}
