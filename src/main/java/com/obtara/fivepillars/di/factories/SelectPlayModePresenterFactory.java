/*
 * Produces SelectPlayModeContract.Presenter instances for a dependency graph. The constructor
 * stores a PlayModeModule and four providers without calling them. Each
 * createSelectPlayModePresenter() or get() then pulls a navigator, an ItemRequest, a ClearRequest
 * and a SessionController and passes them to providePlayModePresenter, whose result is
 * null-checked before it is returned.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.home.selectplaymode.SelectPlayModeContract;

public final class SelectPlayModePresenterFactory implements dagger.internal.Factory {
    private final PlayModeModule module;

    private final javax.inject.Provider<SelectPlayModeContract.Navigator> view;

    private final javax.inject.Provider<ItemRequest> playModeUseCase;

    private final javax.inject.Provider<ClearRequest> settingsUseCase;

    private final javax.inject.Provider<SessionController> storage;

    public SelectPlayModePresenterFactory(
            PlayModeModule module,
            javax.inject.Provider<SelectPlayModeContract.Navigator> view,
            javax.inject.Provider<ItemRequest> playModeUseCase,
            javax.inject.Provider<ClearRequest> settingsUseCase,
            javax.inject.Provider<SessionController> storage) {
        // With assertions disabled these checks do nothing, so a null provider only shows up as a
        // NullPointerException when get() first calls it.
        assert module != null;
        this.module = module;
        assert view != null;
        this.view = view;
        assert playModeUseCase != null;
        this.playModeUseCase = playModeUseCase;
        assert settingsUseCase != null;
        this.settingsUseCase = settingsUseCase;
        assert storage != null;
        this.storage = storage;
    }

    public static dagger.internal.Factory<SelectPlayModeContract.Presenter> create(
            PlayModeModule module,
            javax.inject.Provider<SelectPlayModeContract.Navigator> view,
            javax.inject.Provider<ItemRequest> playModeUseCase,
            javax.inject.Provider<ClearRequest> settingsUseCase,
            javax.inject.Provider<SessionController> storage) {
        return new SelectPlayModePresenterFactory(module, view, playModeUseCase, settingsUseCase, storage);
    }

    public SelectPlayModeContract.Presenter createSelectPlayModePresenter() {
        // Providers are queried in argument order on every call, so each presenter gets whatever
        // instances those providers hand out at that moment; a null presenter throws
        // NullPointerException with the message below.
        return dagger.internal.Preconditions.checkNotNull(
                module.providePlayModePresenter(view.get(), playModeUseCase.get(), settingsUseCase.get(), storage.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createSelectPlayModePresenter();
    }
}
