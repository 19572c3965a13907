/*
 * Supplies the question pager presenter through QuestionPagerModule.createQuestionPagerPresenter.
 * Each get() pulls the view from the provider and passes it to the module. The module builds a new
 * QuestionPagerPresenterImpl around the view, and a null result throws NullPointerException.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerContract;

public final class QuestionPagerPresenterFactory 
implements dagger.internal.Factory<QuestionPagerContract.QuestionPagerPresenter> {
    private final QuestionPagerModule module;
    /**
     * Yields the pager view; QuestionPagerViewFactory produces this type, so it can serve as this
     * provider.
     */
    private final javax.inject.Provider<QuestionPagerContract.QuestionPagerView> viewProvider;

    public QuestionPagerPresenterFactory(
            QuestionPagerModule module,
            javax.inject.Provider<QuestionPagerContract.QuestionPagerView> viewProvider
    ) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public static dagger.internal.Factory<QuestionPagerContract.QuestionPagerPresenter> create(
            QuestionPagerModule module,
            javax.inject.Provider<QuestionPagerContract.QuestionPagerView> viewProvider
    ) {
        return new QuestionPagerPresenterFactory(module, viewProvider);
    }

    @Override
    public QuestionPagerContract.QuestionPagerPresenter get() {
        // The view is resolved before the presenter is built, so every new presenter gets whatever
        // view instance the provider returns at that moment.
        return dagger.internal.Preconditions.checkNotNull(
                module.createQuestionPagerPresenter(viewProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
