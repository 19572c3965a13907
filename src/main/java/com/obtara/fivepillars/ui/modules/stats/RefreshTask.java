/*
 * Runnable that, when run, calls onMenuClicked on the host listener of the StatsFragment it was
 * built with; StatsFragment.onResume posts it.
 */
package com.obtara.fivepillars.ui.modules.stats;

final class RefreshTask implements Runnable
{
	private final StatsFragment fragment;

	private RefreshTask(StatsFragment fragment)
	{
		this.fragment = fragment;
	}

	public static Runnable create(StatsFragment fragment)
	{
		return new RefreshTask(fragment);
	}

	@Override
	public void run()
	{
		this.fragment.listener.onMenuClicked();
	}
}
