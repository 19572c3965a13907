/*
 * Factory that turns the Activity from activityProvider into an SPBoardContract.Navigator via
 * DomainModule.createBoardView. It builds a new SPBoardNavigatorImpl on every get().
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBoardViewProvider implements Factory<SPBoardContract.Navigator>
{
	private final DomainModule module;

	private final Provider<Activity> activityProvider;

	public ProvideBoardViewProvider(DomainModule module, Provider<Activity> activityProvider) {
		// Asserts run only with assertions enabled; otherwise a null activityProvider fails at
		// get().
		assert module != null;
		this.module = module;
		assert activityProvider != null;
		this.activityProvider = activityProvider;
	}

	public static Factory<SPBoardContract.Navigator> create(DomainModule module, Provider<Activity> activityProvider) {
		return  new ProvideBoardViewProvider(module, activityProvider);
	}

	@Override
	public SPBoardContract.Navigator get() {
		return  provideBoardView();
	}

	public  SPBoardContract.Navigator provideBoardView() {
		// The Activity is fetched on each call, so each Navigator gets whatever Activity the
		// provider returns at that moment.
		return  Preconditions.checkNotNull(module.createBoardView(activityProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
