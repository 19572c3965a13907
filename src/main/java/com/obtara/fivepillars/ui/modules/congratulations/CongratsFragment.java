package com.obtara.fivepillars.ui.modules.congratulations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.component.DaggerCongratulationsActivityComponent;
import com.obtara.fivepillars.di.factories.CongratulationsModule;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;

/**
 * Fragment displaying a congratulation message to the user.
 */
public class CongratsFragment extends BaseFragment
        implements CongratsContract.CongratsViewContract {

    private static final String TAG = Logger.tagFor(CongratsFragment.class);

    CongratsContract.CongratsPresenterContract presenter;
    PlaybackController soundPlayer;
    private Unbinder unbinder;

    /**
     * The screen takes no arguments, so an empty Bundle is passed.
     */
    public static CongratsFragment newInstance() {
        Bundle arguments = new Bundle();
        CongratsFragment fragment = new CongratsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    // ----------------------------------------------------------------------------------------
    // Helpers to perform Dependency Injection on this fragment.
    // ----------------------------------------------------------------------------------------

    private void injectDependencies() {
        // Fills presenter and soundPlayer. Both stay null until this runs, so lifecycle code
        // that uses them must come after it.
        DaggerCongratulationsActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .congratulationsModule(new CongratulationsModule())
                .build()
                .injectCongratulations(this);
    }

    // ----------------------------------------------------------------------------------------
    // Overridden methods.
    // ----------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called only so the base class builds the progress dialog; the view it returns is
        // discarded in favour of this fragment's own layout.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_congrats, container, false);
        // The Unbinder is kept so the bindings can be released in onDestroyView().
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in this callback, before the view callbacks that start and stop
        // soundPlayer.
        injectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The sound player is reset before the view bindings are released.
        soundPlayer.stop();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start and stop are paired across onResume() and onPause(), so each start is followed by one stop.
        soundPlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        soundPlayer.pause();
    }
}
