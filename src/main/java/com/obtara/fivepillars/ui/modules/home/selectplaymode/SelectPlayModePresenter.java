package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.modules.base.ErrorSubscriber;

import f.l;

/**
 * Presenter for the play-mode screen. Every subscription it makes is added to disposables.
 */
public class SelectPlayModePresenter extends BasePresenter<SelectPlayModeContract.View2>
		implements SelectPlayModeContract.Presenter {

	private static final String TAG = Logger.tagFor(SelectPlayModePresenter.class);
	private final SelectPlayModeContract.Navigator navigator;
	private final ItemRequest profileRepository;
	private final ClearRequest shareRepository;
	private final SessionController playModeRepository;

	public SelectPlayModePresenter(SelectPlayModeContract.Navigator navigator,
							 ItemRequest profileRepository, ClearRequest shareRepository,
							  SessionController playModeRepository) {
		super(navigator);
		this.navigator = navigator;
		this.profileRepository = profileRepository;
		this.shareRepository = shareRepository;
		this.playModeRepository = playModeRepository;
	}

	/**
	 * Each Boolean from checkSession goes to handleSelectionState for as long as the subscription
	 * in disposables lives.
	 */
	private void observeSelectionState() {
		l observer = playModeRepository.checkSession()
				.a(new ErrorSubscriber<Boolean>() {
					@Override
					public void a_(Boolean isSelected) {
						handleSelectionState(isSelected);
					}
				});
		disposables.a(observer);
	}

	/**
	 * The if unboxes the Boolean, so a null emission would throw NullPointerException.
	 */
	private void handleSelectionState(Boolean isSelectionActive) {

		// If selection is active
		if (isSelectionActive) {
			getView().showSelectionActive();
		}

		else {
			getView().showSelectionInactive();
		}
	}

	@Override
	public void detachView() {
		super.detachView();
		// start() runs on detach as well as on attach.
		playModeRepository.start();
	}

	@Override
	public void attachView(SelectPlayModeContract.View2 view) {
		super.attachView(view);
		// start() is called before subscribing, so checkSession is observed on a started
		// controller.
		playModeRepository.start();
		observeSelectionState();
	}

	@Override
	public void openAvatarSelection() {
		navigator.openAvatarSelection();
	}

	@Override
	public void loadProfile() {
		// createSingle takes null here. This ErrorSubscriber is given the view, unlike the one in
		// observeSelectionState.
		l observer = profileRepository.createSingle(null)
				.a(new ErrorSubscriber<Details>(getView()) {
					@Override
					public void a_(Details profile) {
						handleProfile(profile);
					}
				});
		disposables.a(observer);
	}

	private void handleProfile(Details profile) {
		getView().showProfile(profile);
	}

	@Override
	public void openProfile() {
		navigator.openProfile();
	}

	@Override
	public void openSinglePlayerBoard() {
		navigator.openSinglePlayerBoard();
	}

	@Override
	public void shareToFacebook() {
		// Only completion is overridden: the success snackbar appears after super.a(), and no
		// value is expected.
		l observer = shareRepository.createSingle(null)
				.a(new ErrorSubscriber<Void>() {
					@Override
					public void a() {
						super.a();
						getView().showSnackbar(R.string.All_shared_successfully_msg);
					}
				});
		disposables.a(observer);
	}
}
