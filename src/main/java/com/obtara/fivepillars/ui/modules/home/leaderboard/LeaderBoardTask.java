/*
 * Wraps a LeaderBoardFragment in a Runnable whose run calls the fragment's loadPlayers, so the
 * load can be handed to anything that executes a Runnable.
 */
package com.obtara.fivepillars.ui.modules.home.leaderboard;

final class LeaderBoardTask implements Runnable {
    private final LeaderBoardFragment fragment;

    private LeaderBoardTask(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(LeaderBoardFragment fragment) {
        return new LeaderBoardTask(fragment);
    }

    @Override
    public void run() {
        fragment.loadPlayers();
    }
}
