package com.obtara.fivepillars.data.mapper;

public final class GameMapperFactory implements b.a.b_2<GameMapper> {
    /**
     * Each create() asks both providers again. Sharing depends on what the providers return.
     */
    private final javax.a.a_2<QuestionMapper> questionMapperProvider;
    private final javax.a.a_2<BoostMapper> boostMapperProvider;

    public GameMapperFactory(javax.a.a_2<QuestionMapper> questionMapperProvider
            , javax.a.a_2<BoostMapper> boostMapperProvider) {
        // These asserts are checked only when assertions are enabled. A null provider otherwise
        // fails in create().
        assert questionMapperProvider != null;
        this.questionMapperProvider = questionMapperProvider;
        assert boostMapperProvider != null;
        this.boostMapperProvider = boostMapperProvider;
    }

    public static b.a.b_2<GameMapper> of(javax.a.a_2<QuestionMapper> questionMapperProvider,
                                         javax.a.a_2<BoostMapper> boostMapperProvider) {
        return new GameMapperFactory(questionMapperProvider, boostMapperProvider);
    }

    public GameMapper create() {
        return new GameMapper(questionMapperProvider.b(), boostMapperProvider.b());
    }

    @Override
    public GameMapper b() {
        return create();
    }
}
