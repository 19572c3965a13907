package com.obtara.fivepillars.infrastructure.parsing;

/**
 * Hands out a new parser on every call. The parser holds no state, so any instance serves.
 */
public final class OpponentParserProvider implements b.a.b_2<OpponentParser> {

    private static final OpponentParserProvider INSTANCE = new OpponentParserProvider();

    public static b.a.b_2<OpponentParser> getFactory() {
        return INSTANCE;
    }

    public OpponentParser create() {
        return new OpponentParser();
    }

    @Override
    public OpponentParser b() {
        return create();
    }
}
