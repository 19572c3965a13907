/*
 * Dagger factory that builds a new GameMapper on every get(). It takes a QuestionMapper and a
 * BoostMapper from the two stored providers at call time.
 */
package com.obtara.fivepillars.data.mapper;

public final class GameMapperFactory implements dagger.internal.Factory<GameMapper> {
    private final javax.inject.Provider<QuestionMapper> questionMapperProvider;
    private final javax.inject.Provider<BoostMapper> boostMapperProvider;

    public GameMapperFactory(javax.inject.Provider<QuestionMapper> questionMapperProvider
            , javax.inject.Provider<BoostMapper> boostMapperProvider) {
        // These asserts run only when the JVM enables assertions. Otherwise a null provider is
        // stored, and the failure appears as a NullPointerException at the first create().
        assert questionMapperProvider != null;
        this.questionMapperProvider = questionMapperProvider;
        assert boostMapperProvider != null;
        this.boostMapperProvider = boostMapperProvider;
    }

    public static dagger.internal.Factory<GameMapper> of(javax.inject.Provider<QuestionMapper> questionMapperProvider,
                                         javax.inject.Provider<BoostMapper> boostMapperProvider) {
        return new GameMapperFactory(questionMapperProvider, boostMapperProvider);
    }

    public GameMapper create() {
        return new GameMapper(questionMapperProvider.get(), boostMapperProvider.get());
    }

    @Override
    public GameMapper get() {
        return create();
    }
}
