/*
 * Dagger factory that returns a new QuestionMapper on each get(). Each one is built around
 * whatever OptionMapper the stored provider supplies at that call.
 */
package com.obtara.fivepillars.data.mapper;

public final class QuestionMapperFactory implements dagger.internal.Factory<QuestionMapper> {
    private final javax.inject.Provider<OptionMapper> optionMapperProvider;

    public QuestionMapperFactory(javax.inject.Provider<OptionMapper> optionMapperProvider) {
        // This assert is checked only when assertions are enabled. Otherwise a null provider fails
        // at the first create().
        assert optionMapperProvider != null;
        this.optionMapperProvider = optionMapperProvider;
    }

    public static dagger.internal.Factory<QuestionMapper> of(javax.inject.Provider<OptionMapper> optionMapperProvider) {
        return new QuestionMapperFactory(optionMapperProvider);
    }

    public QuestionMapper create() {
        return new QuestionMapper(optionMapperProvider.get());
    }

    @Override
    public QuestionMapper get() {
        return create();
    }
}
