package com.obtara.fivepillars.data.mapper;

public final class AnswerMapperFactory implements dagger.internal.Factory<AnswerMapper> {

    /**
     * One shared factory instance. Every call to get() still builds a new AnswerMapper.
     */
    private static final AnswerMapperFactory INSTANCE = new AnswerMapperFactory();

    public static dagger.internal.Factory<AnswerMapper> getInstance() {
        return INSTANCE;
    }

    public AnswerMapper create() {
        return new AnswerMapper();
    }

    @Override
    public AnswerMapper get() {
        return create();
    }
}
