/*
 * Presenter for the stats screen. loadProfile, loadLevels and recordShare each run a request with
 * a null parameter, subscribe with an ErrorSubscriber and add the subscription to the inherited
 * disposables. selectAvatar and editProfile only delegate to the navigator. Loaded Details go to
 * showProfile and a loaded Group goes to showLevels on the attached view, so attachView must come
 * before the load calls.
 */
package com.obtara.fivepillars.ui.modules.stats;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Group;
import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.SummaryRequest;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.modules.base.ErrorSubscriber;

import rx.Subscription;

public class StatsPresenter extends BasePresenter<StatsContract.View> implements StatsContract.Presenter
{
	private static final String TAG = Logger.tagFor(StatsPresenter.class);
	private final StatsContract.Navigator navigator;
	private final ItemRequest getProfileUseCase;
	private final SummaryRequest getLevelsUseCase;
	private final ClearRequest recordShareUseCase;

	public StatsPresenter(StatsContract.Navigator navigator, ItemRequest getProfileUseCase, SummaryRequest getLevelsUseCase,
						  ClearRequest recordShareUseCase)
	{
		super(navigator);
		this.navigator = navigator;
		this.getProfileUseCase = getProfileUseCase;
		this.getLevelsUseCase = getLevelsUseCase;
		this.recordShareUseCase = recordShareUseCase;
	}

	@Override
	public void selectAvatar()
	{
		navigator.openAvatarSelection();
	}

	@Override
	public void loadProfile()
	{
		// This subscriber is built without the view, unlike the one in loadLevels.
		Subscription subscription = getProfileUseCase.execute(null)
				.subscribe(new ErrorSubscriber()
				{
					public void onProfileLoaded(Details profile)
					{
						StatsPresenter.this.getView().showProfile(profile);
					}

					@Override
					public void onNext(Object object) {
						onProfileLoaded((Details) object);
					}
				});
		disposables.add(subscription);
	}

	@Override
	public void editProfile()
	{
		navigator.openProfile();
	}

	@Override
	public void loadLevels()
	{
		// Progress is shown before the request starts, and the same view is handed to the
		// ErrorSubscriber.
		getView().showProgress(R.string.All_loading_text);
		rx.Subscription subscription = getLevelsUseCase.execute(null)
				.subscribe(new ErrorSubscriber(getView())
				{
					public void onLevelsLoaded(Group levels)
					{
						// The base subscriber's onNext receives the levels before showLevels runs.
						super.onNext(levels);
						StatsPresenter.this.getView().showLevels(levels);
					}

					@Override
					public void onNext(Object object) {
						onLevelsLoaded((Group) object);
					}
				});
		disposables.add(subscription);
	}

	@Override
	public void recordShare()
	{
		// Only completion or error matters here; the emitted value is cast to Void and ignored.
		rx.Subscription subscription = recordShareUseCase.execute(null)
				.subscribe(new ErrorSubscriber()
				{
					public void onShareRecorded(Void object)
					{
					}

					@Override
					public void onNext(Object object) {
						onShareRecorded((Void) object);
					}
				});
		disposables.add(subscription);
	}
}
