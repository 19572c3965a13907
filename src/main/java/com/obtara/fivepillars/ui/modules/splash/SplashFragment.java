/*
 * Plays the splash animation and sound, then asks the presenter to check the user status once the
 * animation has ended and the fragment is resumed. Dependencies are injected in onCreate, before
 * any view exists, and views are bound in onCreateView. The resumed and animationEnded flags are
 * shared between the animation listener and the resume and pause callbacks. An animation that ends
 * while the fragment is paused is remembered, and the check runs on the next resume. The sound
 * player follows the lifecycle, pausing, resuming and stopping with the fragment.
 */
package com.obtara.fivepillars.ui.modules.splash;

import android.animation.Animator;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.DisplayUtil;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.component.SplashComponent;
import com.obtara.fivepillars.di.factories.SplashModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;

import rx.subscriptions.CompositeSubscription;

public class SplashFragment extends BaseFragment implements SplashContract.SplashView {
    private static final String TAG = Logger.tagFor(SplashFragment.class);

    private Unbinder unbinder;
    private CompositeSubscription subscriptions;
    /**
     * True between onResume and onPause; it decides whether the end of the animation can start the
     * status check right away.
     */
    private boolean resumed;
    /**
     * Set when the animation finished while the fragment was not resumed, so that onResume can run
     * the postponed check.
     */
    private boolean animationEnded;

    /**
     * Attaches an empty arguments bundle; nothing in this class reads it.
     */
    public static SplashFragment newInstance() {
        Bundle args = new Bundle();
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned together with soundPlayer when initDependencies injects this fragment. Both fields
     * are package-private so the injector can set them. Both stay null until onCreate has run.
     */
    SplashContract.SplashPresenter presenter;
    PlaybackController soundPlayer;
    @BindView(R.id.FragmentSplash_animation_view)
    LottieAnimationView splashAnimationView;

    Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // When the fragment is not resumed, the check is postponed to onResume through
            // animationEnded instead of running now.
            if (resumed) {
                presenter.checkUserStatus();
            } else {
                animationEnded = true;
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    /**
     * Builds the splash component from the app component, an activity module and a new
     * SplashModule, then injects presenter and soundPlayer. This must happen before onViewCreated
     * uses soundPlayer.
     */
    private void initDependencies() {
        SplashComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .splashModule(new SplashModule())
                .build()
                .inject(this);

        subscriptions = new CompositeSubscription();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger.logDebug(TAG, "onCreateView() called");
        View v = inflater.inflate(R.layout.fragment_splash, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sizes the animation to the point that DisplayUtil.getRealScreenSize returns, width from
        // x and height from y.
        Point windowSize = DisplayUtil.getRealScreenSize(getContext());
        splashAnimationView.getLayoutParams().width = windowSize.x;
        splashAnimationView.getLayoutParams().height = windowSize.y;

        soundPlayer.play(R.raw.sound_splash_screen);

        splashAnimationView.playAnimation();
        splashAnimationView.addAnimatorListener(animationListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the sound, then releases the view bindings made in onCreateView and the
        // subscriptions created in initDependencies.
        soundPlayer.stop();
        unbinder.unbind();
        subscriptions.unsubscribe();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logDebug(TAG, "onResume() called");
        resumed = true;
        // Restarts the sound that onPause paused.
        soundPlayer.resume();
        // animationEnded is cleared here, so a later pass through this method does not run the
        // check again.
        if(animationEnded){
            animationEnded = false;
            presenter.checkUserStatus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logDebug(TAG, "onPause() called");
        resumed = false;
        soundPlayer.pause();
    }
}
