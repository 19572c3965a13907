package com.obtara.fivepillars.ui.modules.home.setting;

/**
 * Posted from SettingFragment.onResume(). It holds the fragment until it runs.
 */
final class SettingsResumeRunnable implements Runnable {

	private final SettingFragment fragment;

	private SettingsResumeRunnable(SettingFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Factory method to create Runnable class instances
	 */
	public static Runnable create(SettingFragment fragment) {
		return new SettingsResumeRunnable(fragment);
	}

	@Override
	public void run() {
		// Throws NullPointerException if onAttach left callbacks null.
		fragment.callbacks.onMenuClicked();
	}
}
