package com.obtara.fivepillars.ui.modules.stats;

import android.view.View;

import com.obtara.fivepillars.R;

/**
 * Share action of ShareBadgeDialog. Shares the web URL string with a description naming
 * selectedBadge, and records the share through the presenter on success.
 */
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
		fragment.avatarRepository
					.shareText(fragment.b(R.string.FIVE_PILLARS_WEB_URL), fragment
							.getString(R.string.badge_share_description, new Object[]{fragment.selectedBadge.getDisplayName()}))
				.b(f.a.b.a_2.a())
				.a(f.a.b.a_2.a())
				.a(new f.f_2()
						   {
							   public void onShared(String link)
							   {
								   fragment.presenter.recordShare();
							   }

							   @Override
							   public void a_(Object object) {
								   onShared((String) object);
							   }

							   @Override
							   public void a(Throwable e)
							   {

							   }

							   @Override
							   public void a()
							   {

							   }
						   });
		// The dialog is dismissed right away. The share result arrives later through the
		// subscriber, and errors are ignored.
		this.dialog.dismiss();
	}
}
