package com.obtara.fivepillars.data.mapper;

public final class QuestionMapperFactory implements b.a.b_2<QuestionMapper> {
    /**
     * Each create() asks the provider for an OptionMapper. Sharing depends on the provider.
     */
    private final javax.a.a_2<OptionMapper> optionMapperProvider;

    public QuestionMapperFactory(javax.a.a_2<OptionMapper> optionMapperProvider) {
        // Checked only when assertions are enabled.
        assert optionMapperProvider != null;
        this.optionMapperProvider = optionMapperProvider;
    }

    public static b.a.b_2<QuestionMapper> of(javax.a.a_2<OptionMapper> optionMapperProvider) {
        return new QuestionMapperFactory(optionMapperProvider);
    }

    public QuestionMapper create() {
        return new QuestionMapper(optionMapperProvider.b());
    }

    @Override
    public QuestionMapper b() {
        return create();
    }
}
