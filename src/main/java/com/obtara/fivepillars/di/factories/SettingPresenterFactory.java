/*
 * Creates SettingContract.SettingPresenterContract instances for the setting screen. It keeps a
 * SettingModule plus providers for the navigator, the ClearRequest and the SessionController, and
 * calls none of them at construction. On each createSettingPresenter() or get() it resolves all
 * three and hands them to provideSettingPresenter.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.ui.modules.home.setting.SettingContract;

public final class SettingPresenterFactory implements dagger.internal.Factory {
    private final SettingModule module;

    private final javax.inject.Provider<SettingContract.SettingNavigator> view;

    private final javax.inject.Provider<ClearRequest> settingsUseCase;

    private final javax.inject.Provider<SessionController> storage;

    public SettingPresenterFactory(
            SettingModule module,
            javax.inject.Provider<SettingContract.SettingNavigator> view,
            javax.inject.Provider<ClearRequest> settingsUseCase,
            javax.inject.Provider<SessionController> storage) {
        // These asserts guard only when assertions are enabled; otherwise a null provider is
        // stored and fails at the first get().
        assert module != null;
        this.module = module;
        assert view != null;
        this.view = view;
        assert settingsUseCase != null;
        this.settingsUseCase = settingsUseCase;
        assert storage != null;
        this.storage = storage;
    }

    public static dagger.internal.Factory<SettingContract.SettingPresenterContract> create(
            SettingModule module,
            javax.inject.Provider<SettingContract.SettingNavigator> view,
            javax.inject.Provider<ClearRequest> settingsUseCase,
            javax.inject.Provider<SessionController> storage) {
        return new SettingPresenterFactory(module, view, settingsUseCase, storage);
    }

    public SettingContract.SettingPresenterContract createSettingPresenter() {
        // Each call resolves the providers again, in argument order, so a new presenter is built
        // every time; a null from the module becomes a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSettingPresenter(view.get(), settingsUseCase.get(), storage.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createSettingPresenter();
    }
}
