/*
 * Shows a leaderboard screen: the player's own summary at the top, a filter spinner, three filter
 * tabs with selection markers, and a list of players. onCreate builds the component and injects
 * the presenter. onCreateView inflates and binds the layout. onViewCreated fills the list and
 * spinner, then attaches this fragment to the presenter as its view. onDestroyView detaches it
 * again before the views are unbound. Each resume posts a LeaderBoardTask for this fragment and
 * asks the presenter to load data, which comes back through showLeaderboard.
 */
package com.obtara.fivepillars.ui.modules.home.leaderboard;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.logging.SymbolSpans;
import com.obtara.fivepillars.common.widget.FontArrayAdapter;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.component.LeaderBoardComponent;
import com.obtara.fivepillars.di.factories.LeaderboardModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;
import com.obtara.fivepillars.ui.quiz.LeaderBoardEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LeaderBoardFragment extends BaseFragment implements LeaderBoardContract.LeaderBoardView {
  private static final String logTag = Logger.tagFor(LeaderBoardFragment.class);

  /**
   * Set by injection in onCreate, which runs before onViewCreated uses it.
   */
  @Inject LeaderBoardContract.LeaderBoardPresenter presenter;

  @BindView(R.id.FragmentLeaderBoard_filter_spinner) Spinner filterSpinner;
  @BindView(R.id.FragmentLeaderBoard_avatar_imageview) CircularImageView avatarImageView;
  @BindView(R.id.FragmentLeaderBoard_name_textview) FontTextView nameTextView;
  @BindView(R.id.FragmentLeaderBoard_experience_points_textview) FontTextView pointsTextView;
  @BindView(R.id.FragmentLeaderBoard_rank_textview) FontTextView rankTextView;
  @BindView(R.id.FragmentLeaderBoard_days_active_textview) FontTextView daysActiveTextView;
  @BindView(R.id.FragmentLeaderBoard_players_recyclerview) RecyclerView playersRecyclerView;
  @BindView(R.id.FragmentLeaderBoard_friends_selected_view) ImageView friendsSelectedView;
  @BindView(R.id.FragmentLeaderBoard_country_selected_view) ImageView countrySelectedView;
  @BindView(R.id.FragmentLeaderBoard_global_selected_view) ImageView globalSelectedView;

  /**
   * Filled by loadPlayers. The players adapter holds this same list reference.
   */
  private List<LeaderBoardEntry> players;
  private FontArrayAdapter filterAdapter;
  private PlayersAdapter playersAdapter;
  private rx.subscriptions.CompositeSubscription subscriptions;

  /**
   * Stays null when the host context does not implement LeaderBoardListener.
   */
  LeaderBoardListener listener;

  private Unbinder unbinder;

  private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
    @Override public void onItemSelected(AdapterView<?> parent, View view, int position,
        long id) {
    }

    @Override public void onNothingSelected(AdapterView<?> parent) {
    }
  };

  public interface LeaderBoardListener {
    void onClose();
  }

  /**
   * Hides all three markers and then shows the one passed in, so after each call only that marker
   * is visible.
   */
  private void highlightFilter(ImageView imageView) {
    friendsSelectedView.setVisibility(View.INVISIBLE);
    countrySelectedView.setVisibility(View.INVISIBLE);
    globalSelectedView.setVisibility(View.INVISIBLE);
    imageView.setVisibility(View.VISIBLE);
  }

  private void setupInjection() {
    LeaderBoardComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(createActivityModule())
        .leaderboardModule(new LeaderboardModule())
        .build()
        .inject(this);

    subscriptions = new rx.subscriptions.CompositeSubscription();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_leaderboard, container, false);

    // The unbinder is kept so onDestroyView can release the bound views.
    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // A host without the interface makes the cast fail, and listener is left null.
    try {
      listener = (LeaderBoardListener) context;
    } catch (ClassCastException ignore) {
      // The host is not required to implement the listener
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupInjection();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view,savedInstanceState);

    // The players list must be filled before setupPlayersList, because the adapter keeps the list
    // reference it is given. If the order were reversed, the adapter would hold null and fail when
    // asked for its item count.
    loadPlayers();
    setupFilterSpinner();
    setupPlayersList();

    // Attached last, so anything the presenter pushes to the view finds the views bound and set
    // up.
    presenter.attachView(this);
  }

  /**
   * Replaces players with a new list of six fixed entries, each with a rank label, an empty second
   * value, a name, a team and a points value.
   */
  void loadPlayers() {
    players = new ArrayList<>();
    LeaderBoardEntry player = new LeaderBoardEntry("1.", "", "Alex M.", "Team Awesome", 1234);
    players.add(player);
    player = new LeaderBoardEntry("2.", "", "Sam R.", "Team Awesome", 8532);
    players.add(player);
    player = new LeaderBoardEntry("3.", "", "Chris T.", "Team Awesome", 8532);
    players.add(player);
    player = new LeaderBoardEntry("4.", "", "Alex M.", "Team Awesome", 1234);
    players.add(player);
    player = new LeaderBoardEntry("5.", "", "Sam R.", "Team Awesome", 8532);
    players.add(player);
    player = new LeaderBoardEntry("6.", "", "Chris T.", "Team Awesome", 8532);
    players.add(player);
  }

  private void setupFilterSpinner() {
    // The adapter shows the filter_array strings in the given font name, using the simple spinner
    // item layout.
    filterAdapter = new FontArrayAdapter(getContext(),
        R.layout.spinner_item_simple,
        Arrays.asList(getResources().getStringArray(R.array.filter_array)),
        getString(R.string.FontName_gotham_medium));
    filterSpinner.setAdapter(filterAdapter);
    filterSpinner.setOnItemSelectedListener(itemSelectedListener);
  }

  private void setupPlayersList() {
    playersAdapter = new PlayersAdapter(getContext(), players);
    // A vertical divider decoration draws a line between rows.
    playersRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    playersRecyclerView.setAdapter(playersAdapter);
  }

  @Override public void showLeaderboard(Details details) {
    // The avatar loads only when SymbolSpans.isNotEmpty returns true for getAuthor. Otherwise the
    // image view keeps whatever it already shows. Glide shows the default avatar while loading and
    // if loading fails, and caches on disk.
    if (SymbolSpans.isNotEmpty(details.getAuthor())) {
      com.bumptech.glide.Glide.with(getContext()).load(details.getAuthor())
          .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
          .placeholder(R.drawable.ic_profile_avatar_default)
          .error(R.drawable.ic_profile_avatar_default)
          .into(avatarImageView);
    }

    nameTextView.setText(details.getSubtitle());

    // Numbers go through String.valueOf because setText with an int would treat it as a string
    // resource id.
    pointsTextView.setText(String.valueOf(details.getVersion()));

    rankTextView.setText(String.valueOf(details.getLevel()));

    daysActiveTextView.setText(String.valueOf(details.getSortOrder()));
  }

  /**
   * Reached through the edit profile button's listener and forwards the tap to the presenter.
   */
  @OnClick public void editProfileClickHandler() {
    presenter.onProfileClicked();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The presenter is detached before the views are unbound, so it stops addressing this view
    // first.
    presenter.detachView();
    unbinder.unbind();
  }

  @Override public void onStart() {
    super.onStart();
  }

  /**
   * The filter tabs only move the highlight marker. The list data is left unchanged.
   */
  @OnClick void onCountryLayoutClicked() {
    highlightFilter(countrySelectedView);
  }

  @OnClick void onFriendsLayoutClicked() {
    highlightFilter(friendsSelectedView);
  }

  @OnClick void onGlobalLayoutClicked() {
    highlightFilter(globalSelectedView);
  }

  /**
   * Both the points layout and the rank layout call this.
   */
  @OnClick public void profileStatsClicked() {
    presenter.goHomeAtTab();
  }

  @Override public void onResume() {
    super.onResume();

    // The zero-delay post runs after onResume returns, so presenter.loadLeaderboard is called
    // before the posted task runs.
    new Handler().postDelayed(LeaderBoardTask.create(LeaderBoardFragment.this), 0);
    presenter.loadLeaderboard();
  }

  @Override public void onPause() {
    super.onPause();
  }
}
