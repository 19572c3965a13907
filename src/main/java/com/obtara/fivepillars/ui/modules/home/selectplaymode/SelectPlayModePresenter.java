/*
 * Drives the play-mode screen. attachView starts the session monitor and subscribes to its Boolean
 * stream, turning each value into onOnline or onOffline on the view, and detachView stops the
 * monitor. Clicks go straight to the navigator, loadProfile pushes the loaded Details to
 * showProfile, and onSharedOnFacebook runs the share request and shows a success snackbar when it
 * completes. Each subscription made here is added to the inherited disposables instead of being
 * kept in a field.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.modules.base.ErrorSubscriber;

import rx.Subscription;

public class SelectPlayModePresenter extends BasePresenter<SelectPlayModeContract.View>
		implements SelectPlayModeContract.Presenter {

	private static final String TAG = Logger.tagFor(SelectPlayModePresenter.class);
	private final SelectPlayModeContract.Navigator navigator;
	private final ItemRequest profileRepository;
	private final ClearRequest shareRepository;
	/**
	 * Despite its type, this class uses it only for start, stop and the checkSession stream of
	 * connectivity Booleans.
	 */
	private final SessionController internetMonitor;

	public SelectPlayModePresenter(SelectPlayModeContract.Navigator navigator,
							 ItemRequest profileRepository, ClearRequest shareRepository,
							  SessionController internetMonitor) {
		super(navigator);
		this.navigator = navigator;
		this.profileRepository = profileRepository;
		this.shareRepository = shareRepository;
		this.internetMonitor = internetMonitor;
	}

	/**
	 * Each Boolean from checkSession goes to handleInternetState for as long as the subscription
	 * in disposables lives.
	 */
	private void observeInternetState() {
		Subscription observer = internetMonitor.checkSession()
				.subscribe(new ErrorSubscriber<Boolean>() {
					@Override
					public void onNext(Boolean isInternetAvailable) {
						handleInternetState(isInternetAvailable);
					}
				});
		disposables.add(observer);
	}

	private void handleInternetState(Boolean isInternetAvailable) {

		// If internet is available
		if (isInternetAvailable) {
			getView().onOnline();
		}

		else {
			getView().onOffline();
		}
	}

	@Override
	public void detachView() {
		super.detachView();
		// stop() runs on detach, start() on attach.
		internetMonitor.stop();
	}

	@Override
	public void attachView(SelectPlayModeContract.View view) {
		// super.attachView runs first so the view is set before the monitor starts and the
		// subscription is made. Otherwise a value delivered at once would reach getView() before
		// the view exists.
		super.attachView(view);
		internetMonitor.start();
		observeInternetState();
	}

	@Override
	public void onUploadAvatarClicked() {
		// This only forwards the click; the picked avatar comes back through the activity's
		// onActivityResult, not through this presenter.
		navigator.openAvatarPicker();
	}

	@Override
	public void loadProfile() {
		// execute takes null here. This ErrorSubscriber is given the view, unlike the one in
		// observeInternetState.
		Subscription observer = profileRepository.execute(null)
				.subscribe(new ErrorSubscriber<Details>(getView()) {
					@Override
					public void onNext(Details profile) {
						handleProfile(profile);
					}
				});
		// Like the other subscriptions here, it is added to disposables instead of being kept in a
		// field.
		disposables.add(observer);
	}

	private void handleProfile(Details profile) {
		getView().showProfile(profile);
	}

	@Override
	public void onEditProfileClicked() {
		navigator.openEditProfile();
	}

	@Override
	public void onSinglePlayerClicked() {
		navigator.openSinglePlayerBoard();
	}

	@Override
	public void onSharedOnFacebook() {
		// Only completion is overridden: the success snackbar appears after super.onCompleted(), and no
		// value is expected.
		Subscription observer = shareRepository.execute(null)
				.subscribe(new ErrorSubscriber<Void>() {
					@Override
					public void onCompleted() {
						super.onCompleted();
						getView().showSnackbar(R.string.All_shared_successfully_msg);
					}
				});
		disposables.add(observer);
	}
}
