/*
 * Follows the same pattern as SelectPlayModePresenter. attachView sets the view, starts the
 * session monitor and subscribes to its Boolean stream; each value becomes onInternetAvailable or
 * onInternetUnavailable, and detachView stops the monitor. shareToFacebook runs the share request
 * and shows a snackbar when it completes, and onAccountSettingsClicked forwards to openProfile.
 * Both subscriptions are added to the inherited disposables.
 */
package com.obtara.fivepillars.ui.modules.home.setting;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.modules.base.ErrorSubscriber;

import rx.Subscription;

/**
 * Presenter for settings. It passes internet state from internetMonitor.checkSession to the
 * view.
 */
public class SettingPresenter extends BasePresenter<SettingContract.SettingViewContract>
		implements SettingContract.SettingPresenterContract {

	private static final String TAG = Logger.tagFor(SettingPresenter.class);
	private final SettingContract.SettingNavigator navigator;
	/**
	 * execute is called with null, and only completion of the request is acted on.
	 */
	private final ClearRequest shareRepository;
	private final SessionController internetMonitor;

	public SettingPresenter(SettingContract.SettingNavigator navigator,
			ClearRequest shareRepository, SessionController internetMonitor) {
		super(navigator);
		this.navigator = navigator;
		this.shareRepository = shareRepository;
		this.internetMonitor = internetMonitor;
	}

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
		// getView() is looked up again for each emission: true calls onInternetAvailable and false
		// calls onInternetUnavailable.
		if (isInternetAvailable) {
			getView().onInternetAvailable();
		}

		// Internet is not available
		else {
			getView().onInternetUnavailable();
		}
	}

	@Override
	public void detachView() {
		super.detachView();
		// stop() runs on detach, start() on attach.
		internetMonitor.stop();
	}

	@Override
	public void attachView(SettingContract.SettingViewContract view) {
		// The view is set before the monitor starts, so a value delivered as soon as the
		// subscription is made can already reach getView().
		super.attachView(view);
		internetMonitor.start();
		observeInternetState();
	}

	@Override
	public void shareToFacebook() {
		Subscription observer = shareRepository.execute(null)
				.subscribe(new ErrorSubscriber<Void>(getView()) {
					@Override
					public void onCompleted() {
						super.onCompleted();
						// Runs after super.onCompleted(), so the snackbar appears only when the
						// request completes; no onNext value is used.
						getView().showSnackbar(R.string.All_shared_successfully_msg);
					}
				});
		disposables.add(observer);
	}

	@Override
	public void onAccountSettingsClicked() {
		navigator.openProfile();
	}
}
