/*
 * Factory for RoundMapper with no inputs beyond the module. Each get() calls
 * DomainModule.provideUiDispatcher, producing a new RoundMapper with its own mapper chain.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.ui.mapper.RoundMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUiDispatcherProvider implements Factory<RoundMapper>
{
	private final DomainModule module;

	public ProvideUiDispatcherProvider(DomainModule module) {
		assert module != null;
		this.module = module;
	}

	public static Factory<RoundMapper> create(DomainModule module) {
		return  new ProvideUiDispatcherProvider(module);
	}

	@Override
	public RoundMapper get() {
		return  provideUiDispatcher();
	}

	public  RoundMapper provideUiDispatcher() {
		// A null from the module throws NullPointerException with this message.
		return Preconditions.checkNotNull(module.provideUiDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
	}

}
