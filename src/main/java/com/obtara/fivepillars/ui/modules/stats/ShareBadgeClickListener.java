/*
 * Click handler for a ShareBadgeDialog's share button. It asks the fragment's shareService to
 * share the web URL string together with a description that names the selected badge. When the
 * share emits a link, it records the share through the fragment's presenter. It dismisses the
 * dialog straight after subscribing.
 */
package com.obtara.fivepillars.ui.modules.stats;

import android.view.View;

import com.obtara.fivepillars.R;

final class ShareBadgeClickListener implements View.OnClickListener
{
	private final StatsFragment fragment;
	private final ShareBadgeDialog dialog;

	private ShareBadgeClickListener(StatsFragment fragment, ShareBadgeDialog dialog)
	{
		this.fragment = fragment;
		this.dialog = dialog;
	}

	public static View.OnClickListener create(StatsFragment fragment, ShareBadgeDialog dialog)
	{
		return new ShareBadgeClickListener(fragment, dialog);
	}

	@Override
	public void onClick(View view)
	{
		// The description is the badge_share_description format with fragment.selectedBadge's
		// display name as its only argument, so selectedBadge must be set before the button is
		// pressed.
		fragment.shareService
					.shareText(fragment.getString(R.string.FIVE_PILLARS_WEB_URL), fragment
							.getString(R.string.badge_share_description, new Object[]{fragment.selectedBadge.getDisplayName()}))
				.subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new rx.Observer()
						   {
							   public void onShared(String link)
							   {
								   fragment.presenter.recordShare();
							   }

							   @Override
							   public void onNext(Object object) {
								   onShared((String) object);
							   }

							   @Override
							   public void onError(Throwable e)
							   {

							   }

							   @Override
							   public void onCompleted()
							   {

							   }
						   });
		// Dismissal does not wait for the share result; the subscription keeps running after the
		// dialog is gone.
		this.dialog.dismiss();
	}
}
