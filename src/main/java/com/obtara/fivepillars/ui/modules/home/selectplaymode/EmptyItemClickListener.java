/*
 * A single shared listener that ignores row taps, so the fragment can give CurrentGamesAdapter a
 * non-null listener while taps on current games have no effect.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import com.obtara.fivepillars.ui.quiz.Info;

final class EmptyItemClickListener implements CurrentGamesAdapter.OnItemClickListener {
    private static final EmptyItemClickListener INSTANCE = new EmptyItemClickListener();

    private EmptyItemClickListener() {
    }

    public static CurrentGamesAdapter.OnItemClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onItemClick(Info info, int position) {
    }
}
