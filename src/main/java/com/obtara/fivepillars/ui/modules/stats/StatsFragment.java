/*
 * Stats screen that shows a profile header, a badge grid and five category progress bars, fed by
 * the presenter through showProfile and showLevels. The lifecycle sets things up in order:
 * onAttach takes the host as Listener, and onCreate injects presenter and shareService.
 * onCreateView binds the views and builds the grid, and onViewCreated attaches to the presenter
 * and loads levels. onResume posts RefreshTask and reloads the profile, and onDestroyView detaches
 * and unbinds. selectedBadge is shared state, written by showLevels and by grid clicks and read by
 * the header and the share dialog. The two tabs switch between the badge layout and the progress
 * layout.
 */
package com.obtara.fivepillars.ui.modules.stats;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.decoration.SpaceItemDecoration;
import com.obtara.fivepillars.common.dialogs.AwardBadgeDialog;
import com.obtara.fivepillars.common.logging.BitmapUtils;
import com.obtara.fivepillars.common.logging.DisplayUtil;
import com.obtara.fivepillars.common.logging.ImageAlphaHelper;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.logging.StringUtils;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.common.widgets.VerticalProgressBar;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Group;
import com.obtara.fivepillars.data.model.Tally;
import com.obtara.fivepillars.data.model.UserProfile;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.component.StatsComponent;
import com.obtara.fivepillars.di.factories.StatsModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stats screen showing the profile summary, a badge grid and per-category progress bars. The
 * presenter drives it through StatsContract.View.
 */
public class StatsFragment extends BaseFragment implements StatsContract.View
{
	private static final String TAG = Logger.tagFor(StatsFragment.class);
	/**
	 * Grid click handler. It makes the clicked badge the selected one, sets its premium flag,
	 * redraws only that cell and refreshes the header. It then opens an AwardBadgeDialog built
	 * from a one-element list holding that badge.
	 */
	private BadgesAdapter.OnBadgeClickListener badgeClickListener = new BadgesAdapter.OnBadgeClickListener()
	{
		@Override
		public void onBadgeClicked(int position, UserProfile model)
		{
			// change selected badge
			selectedBadge = model;
			selectedBadge.setPremium(true);
			// notifyItemChanged(position) rebinds just this cell with the changed model instead of
			// refreshing the whole grid.
			badgesAdapter.notifyItemChanged(position);

			showSelectedBadge(selectedBadge);


			// show dialog
			List<UserProfile> selectedBadges = new ArrayList<>();
			selectedBadges.add(model);
			AwardBadgeDialog.create(getContext(), true, selectedBadges).show();
			return;
		}
	};
	private Unbinder unbinder;
	private BadgesAdapter badgesAdapter;
	/**
	 * Host activity, cast in onAttach; RefreshTask calls onMenuClicked on it.
	 */
	Listener listener;
	@BindView(R.id.FragmentStats_profile_layout)
	LinearLayout profileLayout;
	@BindView(R.id.FragmentStats_avatar_imageview)
	CircularImageView avatarImageView;
	/**
	 * Injected along with presenter. It is used by both share actions and receives every activity
	 * result whose request code is not 1000.
	 */
	ShareService shareService;
	@BindView(R.id.FragmentStats_name_textview)
	FontTextView nameTextView;
	@BindView(R.id.FragmentStats_experience_points_textview)
	FontTextView pointsTextView;
	@BindView(R.id.FragmentStats_rank_textview)
	FontTextView rankTextView;
	@BindView(R.id.FragmentStats_days_active_textview)
	FontTextView daysActiveTextView;
	@BindView(R.id.FragmentStats_level_textview)
	FontTextView levelTextView;
	@BindView(R.id.FragmentStats_selected_badge_name_textview)
	FontTextView selectedBadgeNameTextView;
	@BindView(R.id.FragmentStats_selected_badge_imageview)
	ImageView selectedBadgeImageView;
	@BindView(R.id.FragmentStats_achievements_tab)
	LinearLayout achievementsTabLayout;
	@BindView(R.id.FragmentStats_progress_tab)
	LinearLayout progressTabLayout;
	@BindView(R.id.FragmentStats_badges_layout)
	LinearLayout badgesLayout;
	@BindView(R.id.FragmentStats_progress_layout)
	LinearLayout progressLayout;
	@BindView(R.id.FragmentStats_badges_recyclerview)
	RecyclerView badgesRecyclerView;
	/**
	 * Order matters: indices 0 to 4 are iman, salah, zakah, sawm and hajj, and showLevels picks an
	 * entry by tally total minus one.
	 */
	@BindViews({
					   R.id.FragmentStats_iman_progress,
					   R.id.FragmentStats_salah_progress,
					   R.id.FragmentStats_zakah_progress,
					   R.id.FragmentStats_sawm_progress,
					   R.id.FragmentStats_hajj_progress
			   })
	List<VerticalProgressBar> categoriesProgressBars;
	/**
	 * Same order as categoriesProgressBars, so one index selects both a bar and its label.
	 */
	@BindViews({
					   R.id.FragmentStats_iman_progress_textview,
					   R.id.FragmentStats_salah_progress_textview,
					   R.id.FragmentStats_zakah_progress_textview,
					   R.id.FragmentStats_sawm_progress_textview,
					   R.id.FragmentStats_hajj_progress_textview
			   })
	List<FontTextView> categoreisProgressTextView;
	/**
	 * Badge shown in the header. showLevels sets it to the first range and grid clicks replace it.
	 * Pressing the header image reads it to fill the share dialog.
	 */
	UserProfile selectedBadge;
	StatsContract.Presenter presenter;

	private void showSelectedBadge(UserProfile badge)
	{

		selectedBadgeNameTextView.setText(badge.getDisplayName());
		Glide.with(getContext())
				.load(Uri.parse("file:///android_asset/badges/" + badge.getEmail() + ".png"))
				.into(selectedBadgeImageView);
		// isVerified chooses the look: 255 and text alpha 1.0 when true, 77 and text alpha 0.3
		// otherwise.
		if (badge.isVerified())
		{
			ImageAlphaHelper.applyAlpha(selectedBadgeImageView, 255);
			selectedBadgeNameTextView.setAlpha(1.0f);
		}
		else
		{
			ImageAlphaHelper.applyAlpha(selectedBadgeImageView, 77);
			selectedBadgeNameTextView.setAlpha(0.3f);
		}
	}

	public static StatsFragment newInstance()
	{
		Bundle arguments = new Bundle();
		StatsFragment fragment = new StatsFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * Sets presenter and shareService. This runs in onCreate, before onViewCreated and
	 * onResume use them.
	 */
	private void injectDependencies()
	{
		StatsComponent.builder()
				.appComponent(getAppComponent())
				.activityModule(createActivityModule())
				.statsModule(new StatsModule())
				.build()
				.inject(this);
	}

	/**
	 * The grid starts empty and showLevels fills it. It has four columns, so eight badges make two
	 * rows. The 3dp spacing is converted to pixels for the device's density.
	 */
	private void setupBadgesRecycler()
	{
		badgesAdapter = new BadgesAdapter(getContext(), new ArrayList<UserProfile>(), badgeClickListener);
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
		badgesRecyclerView.setLayoutManager(layoutManager);
		badgesRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dpToPx(3)));
		badgesRecyclerView.setAdapter(badgesAdapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_stats, container, false);
		// Binding must come before setupBadgesRecycler, which reads badgesRecyclerView.
		unbinder = ButterKnife.bind(this, rootView);

		setupBadgesRecycler();

		return rootView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode)
		{
			// 1000 is the request code used by StatsNavigator.openAvatarSelection. Only result
			// codes 100 and 101 show the success snackbar; any other result for this request shows
			// nothing.
			case 1000:
			{
				boolean chosen = resultCode == 100 ||
						resultCode == 101;
				if (chosen)
				{
					showSnackbar(R.string.FragmentProfile_avatar_updated_success);
				}
				break;
			}

			default:
			{
				// Any other request code goes to shareService.
				shareService.handleActivityResult(requestCode, resultCode, data);
				break;
			}
		}
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// If the host does not implement Listener, the ClassCastException is swallowed and
		// listener is left unset.
		try
		{
			listener = (Listener) context;
		}
		catch (ClassCastException classCastException)
		{
			// the host does not implement Listener
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		injectDependencies();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The achievements tab starts selected; both tab handlers read isSelected to ignore
		// presses on the tab already shown.
		achievementsTabLayout.setSelected(true);
		// Attach before loadLevels, because loadLevels calls getView for the progress indicator
		// and for the result.
		presenter.attachView(this);
		presenter.loadLevels();
	}

	@Override
	public void showProfile(Details details)
	{
		// The avatar loads only when getAuthor is non-empty; otherwise the image view keeps what
		// it already shows. DiskCacheStrategy.ALL keeps Glide's source and transformed images on
		// disk. The default avatar shows while loading and on failure.
		if (StringUtils.isNotEmpty(details.getAuthor()))
		{
			Glide.with(getContext())
					.load(details.getAuthor())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.ic_profile_avatar_default)
					.error(R.drawable.ic_profile_avatar_default)
					.into(avatarImageView);
		}

		nameTextView.setText(details.getSubtitle());
		// Numbers are shown as plain strings, so a version of 250 displays as 250.
		pointsTextView.setText(String.valueOf(details.getVersion()));
		rankTextView.setText(String.valueOf(details.getLevel()));
		daysActiveTextView.setText(String.valueOf(details.getSortOrder()));
	}

	@Override
	public void showLevels(Group levels)
	{
		levelTextView.setText(getString(R.string.FragmentStats_level_formatted, levels.getStartIndex()));

		// The grid gets the new ranges before the first one is chosen as the selected badge below.
		this.badgesAdapter.setBadges(levels.getRanges());

		// When ranges is empty, selectedBadge keeps its previous value, and showSelectedBadge
		// needs it non-null, so with no badge yet none is shown.
		if (levels.getRanges().size() > 0)
		{
			selectedBadge = levels.getRanges().get(0);
		}

		if (selectedBadge != null)
		{
			showSelectedBadge(selectedBadge);
		}

		// Each tally picks its bar and label by getTotal minus one, so totals must lie from 1 to
		// 5. A total of 3 uses index 2, setting the zakah bar to getCompleted and its label to
		// getSkipped.
		for (Tally tally : levels.getTallies())
		{
			categoriesProgressBars.get(tally.getTotal() - 1).setProgress(tally.getCompleted());
			categoreisProgressTextView.get(tally.getTotal() - 1).setText(String.valueOf(tally.getSkipped()));
		}
	}

	@OnClick({R.id.FragmentStats_edit_profile_button})
	public void editProfileClickHandler()
	{
		presenter.editProfile();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// unbind nulls the views that showProfile and showLevels write to, so the presenter is
		// detached first.
		presenter.detachView();
		unbinder.unbind();
	}

	@OnClick({R.id.FragmentStats_achievements_tab})
	public void onAchievementsTabPressed(View view)
	{
		// Pressing the tab that is already selected does nothing.
		if (!view.isSelected())
		{
			// Selecting this tab clears the other one and swaps the layouts, so exactly one of
			// badgesLayout and progressLayout stays visible.
			view.setSelected(true);
			progressTabLayout.setSelected(false);
			progressLayout.setVisibility(View.GONE);
			badgesLayout.setVisibility(View.VISIBLE);
		}
	}

	@OnClick({R.id.FragmentStats_progress_tab})
	public void onProgressTabPressed(View view)
	{
		if (!view.isSelected())
		{
			view.setSelected(true);
			achievementsTabLayout.setSelected(false);
			badgesLayout.setVisibility(View.GONE);
			progressLayout.setVisibility(View.VISIBLE);
		}
	}

	@OnClick({R.id.FragmentStats_selected_badge_imageview})
	public void onSelectedBadgeImagePressed()
	{
		// The dialog gets the current selectedBadge. The share listener is added after show and
		// keeps the dialog so it can dismiss it.
		ShareBadgeDialog shareBadgeDialog = ShareBadgeDialog.create(getContext(), selectedBadge);
		shareBadgeDialog.show();
		shareBadgeDialog.setShareClickListener(ShareBadgeClickListener.create(this, shareBadgeDialog));
	}

	@OnClick({R.id.FragmentStats_share_profile_button})
	public void onShareProfileButton()
	{
		// Captures the window's root view as a bitmap over the grey background colour and shares
		// it as an image. Each emitted link is recorded through the presenter, and errors are
		// logged under TAG.
		shareService.shareImage(BitmapUtils.captureView(
				ContextCompat.getColor(getContext(), R.color.FragmentStats_grey_background),
				getActivity().getWindow().getDecorView().getRootView()))
				.subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new rx.Observer()
				{
					public void onShared(String link)
					{
						presenter.recordShare();
					}

					@Override
					public void onNext(Object object) {
						onShared((String) object);
					}

					@Override
					public void onError(Throwable e)
					{
						Logger.logException(TAG, "onError: ", e);

					}

					@Override
					public void onCompleted()
					{

					}
				});
	}

	@OnClick({R.id.FragmentStats_avatar_imageview})
	public void onUploadAvatarImageView()
	{
		presenter.selectAvatar();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// A Handler made on the main thread posts to that thread's queue, so even with no delay
		// RefreshTask runs after onResume returns. loadProfile runs on every resume, so the header
		// reloads after coming back from another screen.
		new Handler().postDelayed(RefreshTask.create(this), 0L);
		presenter.loadProfile();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	/**
	 * The host activity must implement this to receive onMenuClicked from RefreshTask.
	 */
	public interface Listener
	{
		void onMenuClicked();
	}
}
