/*
 * Dagger factory for OpponentParser, shared as one stateless INSTANCE. It caches nothing, so each
 * get() or create() call returns a new parser.
 */
package com.obtara.fivepillars.infrastructure.parsing;

public final class OpponentParserProvider implements dagger.internal.Factory<OpponentParser> {

    private static final OpponentParserProvider INSTANCE = new OpponentParserProvider();

    public static dagger.internal.Factory<OpponentParser> getFactory() {
        return INSTANCE;
    }

    public OpponentParser create() {
        return new OpponentParser();
    }

    @Override
    public OpponentParser get() {
        return create();
    }
}
