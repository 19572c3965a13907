/*
 * Runnable that calls onMenuClicked on the fragment's host when run. The fragment posts it from
 * onResume, so the host is called after onResume has returned.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

final class NotifyHostRunnable implements Runnable {
    private final SelectPlayModeFragment fragment;

    private NotifyHostRunnable(SelectPlayModeFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SelectPlayModeFragment fragment) {
        return new NotifyHostRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.host.onMenuClicked();
    }
}
