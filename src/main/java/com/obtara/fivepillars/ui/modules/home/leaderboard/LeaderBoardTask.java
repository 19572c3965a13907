package com.obtara.fivepillars.ui.modules.home.leaderboard;

/**
 * Posted from onResume. It calls the host's LeaderBoardListener.onClose when run.
 */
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
        fragment.listener.onClose();
    }
}
