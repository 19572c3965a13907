package com.obtara.fivepillars.data.mapper;

public final class AnswerMapperFactory implements b.a.b_2<AnswerMapper> {

    /**
     * One shared factory instance. Every call to b() still builds a new AnswerMapper.
     */
    private static final AnswerMapperFactory INSTANCE = new AnswerMapperFactory();

    public static b.a.b_2<AnswerMapper> getInstance() {
        return INSTANCE;
    }

    public AnswerMapper create() {
        return new AnswerMapper();
    }

    @Override
    public AnswerMapper b() {
        return create();
    }
}
