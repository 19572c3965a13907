/*
 * Dagger members injector for StatsFragment. On each injectMembers call it takes one instance from
 * each of its two providers and writes them into the fragment's package-visible presenter and
 * shareService fields.
 */
package com.obtara.fivepillars.ui.modules.stats;

import com.obtara.fivepillars.data.session.ShareService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that sets presenter and shareService directly, which is why those
 * fields are not private.
 */
public final class StatsFragmentMembersInjector implements MembersInjector<StatsFragment>
{
	private final Provider<StatsContract.Presenter> presenterProvider;
	private final Provider<ShareService> shareServiceProvider;

	public StatsFragmentMembersInjector(Provider<StatsContract.Presenter> presenterProvider, Provider<ShareService> shareServiceProvider)
	{
		// These asserts check only when assertions are enabled, for example with -ea; otherwise a
		// null provider is stored without complaint.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert shareServiceProvider != null;
		this.shareServiceProvider = shareServiceProvider;
	}

	public static MembersInjector<StatsFragment> create(Provider<StatsContract.Presenter> presenterProvider, Provider<ShareService> shareServiceProvider)
	{
		return new StatsFragmentMembersInjector(presenterProvider, shareServiceProvider);
	}

	@Override
	public void injectMembers(StatsFragment instance)
	{
		// A null target fails with NullPointerException before either provider is asked for an
		// instance.
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		else
		{
			instance.presenter = this.presenterProvider.get();
			instance.shareService = this.shareServiceProvider.get();
		}
	}
}
