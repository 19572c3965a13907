/*
 * Home-screen fragment where the player picks single-player or multiplayer and sees their name,
 * points, rank and avatar. Dependencies are injected in onCreate and views are bound in
 * onCreateView. The presenter is attached in onViewCreated and detached in onDestroyView, so
 * presenter calls into the view fall between those points. Multiplayer opens a coming-soon dialog
 * whose share button leads to onShareOnFacebookClicked, where the online flag set through the view
 * callbacks decides whether sharing runs. onActivityResult reloads the profile after an avatar
 * update and hands other results to the share service.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.decoration.EdgeSpaceDecoration;
import com.obtara.fivepillars.common.logging.DisplayUtil;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.logging.SymbolSpans;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.component.SelectPlayModeComponent;
import com.obtara.fivepillars.di.factories.PlayModeModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;
import com.obtara.fivepillars.ui.quiz.Info;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class SelectPlayModeFragment extends BaseFragment
        implements SelectPlayModeContract.View {

    private static final String TAG = Logger.tagFor(SelectPlayModeFragment.class);
    // Bundle Params
    private static final String ARG_CONTINUE_LATER = "argContinueLater";
    /**
     * Starts false and changes only through onOffline and onOnline, so sharing counts as offline
     * until one of them is called.
     */
    boolean online;
    @BindView(R.id.FragmentSelectPlayMode_avatar_imageview)
    CircularImageView avatarImageView;
    /**
     * Set by injection in onCreate; null before then.
     */
    SelectPlayModeContract.Presenter presenter;
    ShareService shareService;
    @BindView(R.id.FragmentSelectPlayMode_current_games_layout)
    LinearLayout currentGamesLayout;
    @BindView(R.id.FragmentSelectPlayMode_current_games_recyclerview)
    RecyclerView currentGamesRecyclerView;
    PlaybackController soundPlayer;
    ComingSoonDialog comingSoonDialog;
    @BindView(R.id.FragmentSelectPlayMode_fun_imageview)
    ImageView funImageView;
    /**
     * Stays null when the attaching context does not implement Host.
     */
    Host host;
    @BindView(R.id.FragmentSelectPlayMode_name_textview)
    FontTextView nameTextView;
    @BindView(R.id.FragmentSelectPlayMode_points_textview)
    FontTextView pointsTextView;
    @BindView(R.id.FragmentSelectPlayMode_rank_textview)
    FontTextView rankTextView;
    private boolean argContinueLater;
    private Unbinder unbinder;
    private CurrentGamesAdapter currentGamesAdapter;
    private List<Info> currentGames;
    /**
     * The ignore-all default means tapping a current game does nothing.
     */
    private CurrentGamesAdapter.OnItemClickListener itemClickListener = EmptyItemClickListener.getInstance();
    /**
     * Created once with this fragment and handed to the dialog's share button each time the dialog
     * is shown.
     */
    private View.OnClickListener dialogClickListener = DismissDialogClickListener.create(this);

    /**
     * The flag goes into the arguments bundle, which the framework restores on re-creation;
     * readArguments reads it back in onCreate.
     */
    public static SelectPlayModeFragment newInstance(boolean continueLater) {
        Bundle bundle = new Bundle();
        SelectPlayModeFragment fragment = new SelectPlayModeFragment();
        bundle.putBoolean(ARG_CONTINUE_LATER, continueLater);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initComingSoonDialog() {
        comingSoonDialog = ComingSoonDialog.create(getContext());
    }

    private void readArguments() {
        // getArguments is null unless arguments were set, as newInstance does. A bundle without
        // the key yields false.
        argContinueLater = getArguments().getBoolean(ARG_CONTINUE_LATER);
    }

    private void injectDependencies() {
        // Building the component and injecting fills presenter, shareService and soundPlayer on
        // this fragment.
        SelectPlayModeComponent.builder().setAppComponent(getAppComponent())
                .setDataModule(createActivityModule())
                .setAppModule(new PlayModeModule())
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_select_play_mode, container, false);
        // Binding must come before setupCurrentGamesList, which uses currentGamesRecyclerView; the
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        // A new dialog is built with each new view, using the current context.
        initComingSoonDialog();
        // The list is filled before the adapter is built, because the adapter keeps this exact
        // list.
        populateSampleGames();
        setupCurrentGamesList();
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request 1000 counts as an avatar update only for result 100 or 101, and any other result
        // for it is ignored. All other request codes go to shareService.
        switch (requestCode) {
            case 1000:
                if (resultCode == 100 || resultCode == 101) {
                    showSnackbar(R.string.FragmentProfile_avatar_updated_success);
                    presenter.loadProfile();
                }
                break;

            default:
                shareService.handleActivityResult(requestCode, resultCode, intent);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast leaves host unchanged, which is null on first attach.
            host = (Host) context;
        } catch (java.lang.ClassCastException e) {
            // The host callback is optional.
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading arguments here, before any view exists, lets updateFunVisibility in
        // onViewCreated see the flag.
        readArguments();
        // Injection must happen before onCreateView and onViewCreated, which use presenter through
        // the view setup and attach.
        injectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateFunVisibility();
        // Attaching after binding lets the presenter call showProfile and the online callbacks on
        // live views.
        presenter.attachView(this);
    }

    @Override
    public void showProfile(Details details) {
        nameTextView.setText(details.getSubtitle());
        // Glide loads the author value into the avatar, caching all versions on disk and showing
        // the default avatar while loading or on error. When the value is empty, the image view
        // keeps whatever it showed before.
        if (SymbolSpans.isNotEmpty(details.getAuthor())) {
            com.bumptech.glide.Glide.with(getContext()).load(details.getAuthor())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_profile_avatar_default)
                    .error(R.drawable.ic_profile_avatar_default)
                    .into(avatarImageView);
        }
        // Points come from getVersion and rank from getLevel, shown as plain decimal text; a
        // version of 120 shows as "120".
        pointsTextView.setText(String.valueOf(details.getVersion()));
        rankTextView.setText(String.valueOf(details.getLevel()));
    }

    @Override
    public void onOffline() {
        online = false;
    }

    @Override
    public void onOnline() {
        online = true;
    }

    @OnClick
    public void editProfileClickHandler() {
        presenter.onEditProfileClicked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching before unbind keeps the presenter from touching views that unbind is about to
        // clear.
        presenter.detachView();
        unbinder.unbind();
    }

    @OnClick
    public void multiplayerLayoutClickHandler() {
        soundPlayer.play(R.raw.sound_button_press_pop);
        showComingSoonDialog();
    }

    @OnClick
    public void onStatsClicked() {
        presenter.goHomeAtTab();
    }

    @OnClick
    public void onUploadAvatarImageView() {
        presenter.onUploadAvatarClicked();
    }

    @OnClick
    public void singleLayoutClickHandler() {
        // The press sound plays before the presenter handles the single-player choice.
        soundPlayer.play(R.raw.sound_button_press_pop);
        presenter.onSinglePlayerClicked();
    }

    /**
     * The entries are fixed, pairing avatar drawables 1 to 8 with two names that alternate.
     */
    private void populateSampleGames() {
        currentGames = new ArrayList<>();
        Info game1 = new Info(R.drawable.avatar_1, "Sara M.");
        currentGames.add(game1);
        Info game2 = new Info(R.drawable.avatar_2, "Lina K.");
        currentGames.add(game2);
        Info game3 = new Info(R.drawable.avatar_3, "Sara M.");
        currentGames.add(game3);
        Info game4 = new Info(R.drawable.avatar_4, "Lina K.");
        currentGames.add(game4);
        Info game5 = new Info(R.drawable.avatar_5, "Sara M.");
        currentGames.add(game5);
        Info game6 = new Info(R.drawable.avatar_6, "Lina K.");
        currentGames.add(game6);
        Info game7 = new Info(R.drawable.avatar_7, "Sara M.");
        currentGames.add(game7);
        Info game8 = new Info(R.drawable.avatar_8, "Lina K.");
        currentGames.add(game8);
    }

    /**
     * With continueLater the current-games section replaces the fun image; otherwise the image
     * shows and the section is hidden.
     */
    private void updateFunVisibility() {
        if (argContinueLater) {
            funImageView.setVisibility(View.GONE);
            currentGamesLayout.setVisibility(View.VISIBLE);
        } else {
            funImageView.setVisibility(View.VISIBLE);
            currentGamesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means changes made on other screens appear on return.
        presenter.loadProfile();
        // A zero delay still posts to the main thread's message queue, so onMenuClicked runs after
        // onResume returns rather than during it.
        new Handler().postDelayed(NotifyHostRunnable.create(this), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void setupCurrentGamesList() {
        // The adapter receives the shared currentGames list and the ignore-all listener.
        currentGamesAdapter = new CurrentGamesAdapter(getContext(), currentGames, itemClickListener);
        currentGamesRecyclerView.addItemDecoration(new EdgeSpaceDecoration(DisplayUtil.dpToPx(24)));
        currentGamesRecyclerView.setAdapter(currentGamesAdapter);
    }

    private void showComingSoonDialog() {
        // show runs the dialog's onCreate on first use, which binds the share button; setting the
        // listener before show would hit a null field.
        comingSoonDialog.show();
        comingSoonDialog.setShareOnFacebookClickListener(dialogClickListener);
    }

    // Dismisses the coming soon dialog and shares when a connection is available.
    void onShareOnFacebookClicked() {
        // The dialog closes whether or not sharing can go ahead.
        comingSoonDialog.dismiss();
        if (online) {
            // Subscription and delivery both run on the main thread. Each emitted string is logged
            // and reported to the presenter, while errors and completion are only logged.
            shareService.shareWebUrl()
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.d(TAG, "onCompleted() called");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "onError() called with: e = [" + e + "]");
                        }

                        @Override
                        public void onNext(String s) {
                            Log.d(TAG, "onNext() called with: s = [" + s + "]");
                            presenter.onSharedOnFacebook();
                        }
                    });
        } else {
            // Offline, a snackbar replaces the share.
            showSnackbar(R.string.All_internet_not_available_error_msg);
        }
    }

    /**
     * Implemented by an attaching activity that wants onMenuClicked after each resume.
     */
    public interface Host {
        void onMenuClicked();
    }
}
