/*
 * Shows the random-opponent waiting screen: it binds its views, disables Start, loops the progress
 * animation and, after a fixed 4.5 s timer, switches to a "player joined" state through
 * PlayerJoinedAction. The presenter is injected in onCreate, then attached and asked to load the
 * opponent in onViewCreated. The opponent comes back through showOpponent, which fills in the name
 * and avatar. Start forwards to the presenter, while back and home both defer to the activity's
 * back handling. onDestroyView releases the presenter, the bindings and the pending timer.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.randomselection;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.AnimationHelper;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.logging.SymbolSpans;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.component.RandomSelectionComponent;
import com.obtara.fivepillars.di.factories.MultiplayerModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class RandomSelectionFragment extends BaseFragment implements RandomSelectionContract.RandomSelectionView {
    private static final String tag = Logger.tagFor(RandomSelectionFragment.class);

    @BindView(R.id.FragmentRandomSelection_avatar_imageview)
    CircularImageView avatarImageView;

    @BindView(R.id.FragmentRandomSelection_start_match_button)
    Button startMatchButton;

    @BindView(R.id.FragmentRandomSelection_name_textview)
    FontTextView nameTextView;

    @BindView(R.id.FragmentRandomSelection_progress_bar)
    ProgressBar waitingProgressBar;

    @BindView(R.id.FragmentRandomSelection_status_textview)
    TextView statusTextView;

    /**
     * Set by the members injector during injectDependencies and must be present before
     * onViewCreated uses it.
     */
    RandomSelectionContract.RandomSelectionPresenter presenter;

    private Unbinder unbinder;

    /**
     * Last opponent delivered to showOpponent; null until the presenter delivers one.
     */
    private Details opponent;

    /**
     * Created once per fragment instance in onCreate, and cleared rather than unsubscribed when
     * the view is destroyed. A cleared CompositeSubscription still accepts new subscriptions, so a
     * recreated view can add its timer again.
     */
    private CompositeSubscription disposables;

    /**
     * Kept so onOtherPlayerJoined can cancel the infinitely repeating animation.
     */
    ObjectAnimator progressAnimator;

    /**
     * The arguments bundle is empty, and nothing in this class reads arguments.
     */
    public static RandomSelectionFragment newInstance() {
        Bundle bundle = new Bundle();
        RandomSelectionFragment fragment = new RandomSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because every later lifecycle step reads presenter.
        injectDependencies();
        initDisposables();
    }

    private void injectDependencies() {
        RandomSelectionComponent.builder()
                .setAppDependencies(getAppComponent())
                .setActivityModule(createActivityModule())
                .setRandomSelectionModule(new MultiplayerModule())
                .build()
                .inject(this);
    }

    private void initDisposables() {
        disposables = new CompositeSubscription();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_random_selection, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Start stays disabled until the timer fires onOtherPlayerJoined.
        disableStartButton();
        startWaitingAnimation();
        // This must run after binding, because its callback writes to the bound progress bar,
        // button and status text.
        scheduleOpponentJoin();
        return view;
    }

    private void disableStartButton() {
        startMatchButton.setEnabled(false);
    }

    private void startWaitingAnimation() {
        progressAnimator = AnimationHelper.animateProgressRepeat(waitingProgressBar, 3000, 0, 1000, ObjectAnimator.RESTART, ObjectAnimator.INFINITE);
    }

    private void scheduleOpponentJoin() {
        // Emits once after 4500 ms on a background scheduler. observeOn moves the callback to the
        // main thread because it updates views.
        Subscription disposable = Observable.timer(4500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlayerJoinedAction.create(this));
        disposables.add(disposable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching before loadOpponent gives the presenter a view to deliver showOpponent to.
        presenter.attachView(this);
        presenter.loadOpponent();
    }

    @Override
    public void showOpponent(Details opponent) {
        this.opponent = opponent;
        // The display name comes from getSubtitle and the avatar URL from getAuthor.
        nameTextView.setText(opponent.getSubtitle());
        // With an empty author value no load is started, and the image view keeps whatever the
        // layout shows.
        if (SymbolSpans.isNotEmpty(opponent.getAuthor())) {
            // Caches the image on disk and shows the default avatar both while loading and when
            // loading fails.
            Glide.with(getContext())
                    .load(opponent.getAuthor()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_profile_avatar_default).error(R.drawable.ic_profile_avatar_default)
                    .into(avatarImageView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The order matters: the presenter lets go of the view, then the bindings are nulled, then
        // clearing the disposables drops the pending timer. This ensures onOtherPlayerJoined never
        // runs against null fields.
        presenter.detachView();
        unbinder.unbind();
        disposables.clear();
    }

    /**
     * Back and home both go through the activity's onBackPressed, so the two behave identically.
     */
    @OnClick(R.id.FragmentRandomSelection_back_imageview)
    public void onBackPressClick() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.FragmentRandomSelection_home_imageview)
    public void onHomeClick() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.FragmentRandomSelection_start_match_button)
    public void onStartMatchClick() {
        presenter.startMatch();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Runs on the main thread once the timer fires. It stops the looping animation, fills the bar
     * to its maximum, then enables Start and shows the joined text.
     */
    final void onOtherPlayerJoined() {
        progressAnimator.cancel();
        waitingProgressBar.setProgress(waitingProgressBar.getMax());
        startMatchButton.setEnabled(true);
        statusTextView.setText(getString(R.string.FragmentRandomSelection_other_player_joined_text));
    }
}
