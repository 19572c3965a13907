/*
 * Settings screen that connects Butter Knife bindings to the presenter and keeps a local
 * internetAvailable flag, set only through onInternetAvailable and onInternetUnavailable. The
 * music switch is synced from musicManager before the presenter attaches, and its changes are
 * written back immediately. A Facebook share tap checks the flag, runs shareWebUrl, and asks the
 * presenter to share only when that emits; with no connection it shows a snackbar. Each onResume
 * posts a runnable that calls the host's onMenuClicked.
 */
package com.obtara.fivepillars.ui.modules.home.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.component.SettingComponent;
import com.obtara.fivepillars.di.factories.SettingModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;

import rx.Subscriber;

/**
 * Settings screen. Dependencies are injected in onCreate(Bundle), the presenter attaches in onViewCreated
 * and detaches in onDestroyView().
 */
public class SettingFragment extends BaseFragment implements SettingContract.SettingViewContract {

	private static final String TAG = Logger.tagFor(SettingFragment.class);
	private Unbinder unbinder;
	/**
	 * Package-visible rather than private because SettingFragmentMembersInjector assigns these
	 * fields directly.
	 */
	SettingContract.SettingPresenterContract presenter;
	FlagStore musicManager;
	ShareService facebookManager;
	/**
	 * Starts false, so a share tap before the presenter's first connectivity value shows the
	 * no-internet snackbar.
	 */
	private boolean internetAvailable;

	/**
	 * Package-visible so SettingsResumeRunnable can read it when it runs.
	 */
	SettingFragmentCallbacks callbacks;

	@BindView(R.id.FragmentSettings_background_music_switch) Switch backgroundMusicSwitch;
	@BindView(R.id.FragmentSetting_selected_language_textview) TextView selectedLanguageTextView;

	public static SettingFragment newInstance() {
		Bundle args = new Bundle();
		SettingFragment fragment = new SettingFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void initDefaults() {

	}

	private void injectDependencies() {
		SettingComponent.builder()
				.appComponent(getAppComponent())
				.activityModule(createActivityModule())
				.settingModule(new SettingModule())
				.build()
				.inject(this);
	}

	private void refreshMusicSwitch() {
		// setChecked fires the bound listener only when the checked state actually changes. In
		// that case the stored value is written back through setBackgroundMusicSwitchChanged.
		backgroundMusicSwitch.setChecked(musicManager.isBackgroundMusicEnabled());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_setting, container, false);
		// The Unbinder is kept so onDestroyView can clear the bound views and their listeners.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded to facebookManager, whatever its request code.
		facebookManager.handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// If the host does not implement SettingFragmentCallbacks, callbacks stays null and
			// the runnable posted in onResume() throws when it runs.
			callbacks = (SettingFragmentCallbacks) context;
		} catch (ClassCastException ignored) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initDefaults();
		// Injection runs in onCreate, before onCreateView, so presenter and musicManager are
		// already set when onViewCreated uses them.
		injectDependencies();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		refreshMusicSwitch();
		presenter.attachView(this);
	}

	@OnClick(R.id.account_settings_layout) void accountSettingClicked() {
		presenter.onAccountSettingsClicked();
	}

	@Override
	public void onInternetUnavailable() {
		internetAvailable = false;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
		// The views are unbound before the presenter detaches; detachView also stops the session
		// monitor.
		presenter.detachView();
	}

	@OnClick(R.id.FragmentSetting_find_out_more_button) void findOutMoreClicked() {
		// An implicit ACTION_VIEW intent, so the URL from the string resource opens in whichever
		// installed app handles it.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.FIVE_PILLARS_WEB_URL))));
	}

	@Override
	public void onInternetAvailable() {
		internetAvailable = true;
	}

	@OnCheckedChanged(R.id.FragmentSettings_background_music_switch)
	public void setBackgroundMusicSwitchChanged(boolean state) {
		// The change is saved on each toggle. This also runs when refreshMusicSwitch changes the
		// checked state.
		musicManager.setBackgroundMusicEnabled(state);
	}

	@OnClick(R.id.FragmentSetting_share_on_facebook_imageview) void shareOnFacebookClicked() {
		shareAppOnFacebook();
	}

	private void shareAppOnFacebook() {
		// Uses the last value the presenter delivered instead of checking connectivity again at
		// tap time.
		if (internetAvailable) {

			// Both subscription and observation happen on the main thread scheduler
			facebookManager.shareWebUrl()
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
							// The presenter's share request starts only after shareWebUrl emits;
							// onError only logs, and the subscription is not stored.
							presenter.shareToFacebook();
						}
					});
		}

		else {
			showSnackbar(R.string.All_internet_not_available_error_msg);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Even with a delay of 0, the callback runs on a later pass of this thread's looper, after
		// onResume() returns.
		new Handler().postDelayed(SettingsResumeRunnable.create(this), 0);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * The host activity casts to this in onAttach. Its single method is called by
	 * SettingsResumeRunnable after each onResume.
	 */
	public interface SettingFragmentCallbacks {
		void onMenuClicked();
	}
}
