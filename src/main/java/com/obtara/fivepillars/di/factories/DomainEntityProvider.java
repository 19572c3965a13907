/*
 * Supplies CredentialRepository objects to the dependency graph; construction only stores the
 * module and provider, and create() is a static alias for the constructor.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.repository2.BoardListRepository;
import com.obtara.fivepillars.data.repository.CredentialRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a BoardListRepository into the CredentialRepository binding via
 * module.bindCredentialRepository. Since dataProvider.get() runs on every call, that provider
 * decides whether instances are shared.
 */
public final class DomainEntityProvider implements Factory<CredentialRepository> {
    private final ApplicationModule module;
    private final Provider<BoardListRepository> dataProvider;

    /**
     * Null checks here are assert statements, active only when assertions are enabled, so a null
     * argument may instead fail at the first get().
     */
    public DomainEntityProvider(ApplicationModule module, Provider<BoardListRepository> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public CredentialRepository get() {
        // checkNotNull raises NullPointerException with this message when the module yields null.
        return Preconditions.checkNotNull(module.bindCredentialRepository(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CredentialRepository> create(ApplicationModule module, Provider<BoardListRepository> dataProvider) {
        return new DomainEntityProvider(module, dataProvider);
    }
}
