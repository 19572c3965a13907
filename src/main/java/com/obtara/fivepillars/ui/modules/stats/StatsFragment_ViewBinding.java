/*
 * Binds the views of the inflated stats layout to StatsFragment's fields by id and routes clicks
 * on six views to the fragment's handler methods. The constructor looks up each view in source and
 * casts it to the field's type. It keeps each clickable view in its own field. unbind reverses all
 * of it by clearing the fragment's fields and removing those listeners. It is created through
 * ButterKnife.bind in StatsFragment.onCreateView and unbound once in onDestroyView.
 */
package com.obtara.fivepillars.ui.modules.stats;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.common.widgets.VerticalProgressBar;

public class StatsFragment_ViewBinding implements Unbinder
{
	/**
	 * unbind nulls this field and uses it to detect a second call.
	 */
	private StatsFragment target;
	/**
	 * Each clickable view is kept here so unbind can remove its click listener.
	 */
	private View avatarView;
	private View selectedBadgeView;
	private View achievementsTabView;
	private View progressTabView;
	/**
	 * The edit and share buttons have no field in StatsFragment, so these two references exist
	 * only for unbind.
	 */
	private View editProfileButton;
	private View shareProfileButton;

	public StatsFragment_ViewBinding(final StatsFragment target, View source)
	{
		this.target = target;
		// findRequiredViewAsType throws IllegalStateException naming the field when the id is
		// missing or the view has another type, so a layout mismatch fails at bind time.
		target.profileLayout = Utils.findRequiredViewAsType(source, R.id.FragmentStats_profile_layout, "field 'profileLayout'", LinearLayout.class);
		// One lookup serves both the avatarImageView field and its click handler; the description
		// string names both for the error message.
		View view2 = Utils.findRequiredView(source, R.id.FragmentStats_avatar_imageview, "field 'avatarImageView' and method 'onUploadAvatarImageView'");
		target.avatarImageView = Utils.castView(view2, R.id.FragmentStats_avatar_imageview, "field 'avatarImageView'", CircularImageView.class);
		this.avatarView = view2;
		// DebouncingOnClickListener ignores further clicks until the main thread has run once
		// after the first, so taps landing together call onUploadAvatarImageView once.
		view2.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				target.onUploadAvatarImageView();
			}
		});
		target.nameTextView = Utils.findRequiredViewAsType(source, R.id.FragmentStats_name_textview, "field 'nameTextView'", FontTextView.class);
		target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.FragmentStats_experience_points_textview, "field 'pointsTextView'", FontTextView.class);
		target.rankTextView = Utils.findRequiredViewAsType(source, R.id.FragmentStats_rank_textview, "field 'rankTextView'", FontTextView.class);
		target.daysActiveTextView = Utils.findRequiredViewAsType(source, R.id.FragmentStats_days_active_textview, "field 'daysActiveTextView'", FontTextView.class);
		target.levelTextView = Utils.findRequiredViewAsType(source, R.id.FragmentStats_level_textview, "field 'levelTextView'", FontTextView.class);
		target.selectedBadgeNameTextView = Utils.findRequiredViewAsType(source, R.id.FragmentStats_selected_badge_name_textview, "field 'selectedBadgeNameTextView'", FontTextView.class);
		View view1 = Utils.findRequiredView(source, R.id.FragmentStats_selected_badge_imageview, "field 'selectedBadgeImageView' and method 'onSelectedBadgeImagePressed'");
		target.selectedBadgeImageView = Utils.castView(view1, R.id.FragmentStats_selected_badge_imageview, "field 'selectedBadgeImageView'", ImageView.class);
		this.selectedBadgeView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				target.onSelectedBadgeImagePressed();
			}
		});
		View view4 = Utils.findRequiredView(source, R.id.FragmentStats_achievements_tab, "field 'achievementsTabLayout' and method 'onAchievementsTabPressed'");
		target.achievementsTabLayout = Utils.castView(view4, R.id.FragmentStats_achievements_tab, "field 'achievementsTabLayout'", LinearLayout.class);
		this.achievementsTabView = view4;
		view4.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				// The clicked view is passed on so the tab handler can check and set its own
				// selected state.
				target.onAchievementsTabPressed(view);
			}
		});
		View view3 = Utils.findRequiredView(source, R.id.FragmentStats_progress_tab, "field 'progressTabLayout' and method 'onProgressTabPressed'");
		target.progressTabLayout = Utils.castView(view3, R.id.FragmentStats_progress_tab, "field 'progressTabLayout'", LinearLayout.class);
		this.progressTabView = view3;
		view3.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				target.onProgressTabPressed(view);
			}
		});
		target.badgesLayout = Utils.findRequiredViewAsType(source, R.id.FragmentStats_badges_layout, "field 'badgesLayout'", LinearLayout.class);
		target.progressLayout = Utils.findRequiredViewAsType(source, R.id.FragmentStats_progress_layout, "field 'progressLayout'", LinearLayout.class);
		target.badgesRecyclerView = Utils.findRequiredViewAsType(source, R.id.FragmentStats_badges_recyclerview, "field 'badgesRecyclerView'", RecyclerView.class);
		View view5 = Utils.findRequiredView(source, R.id.FragmentStats_edit_profile_button, "method 'editProfileClickHandler'");
		editProfileButton = view5;
		view5.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				target.editProfileClickHandler();
			}
		});
		View view6 = Utils.findRequiredView(source, R.id.FragmentStats_share_profile_button, "method 'onShareProfileButton'");
		shareProfileButton = view6;
		view6.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				target.onShareProfileButton();
			}
		});
		// The array order fixes list indices 0 to 4 as iman, salah, zakah, sawm and hajj, which
		// StatsFragment.showLevels indexes by tally total minus one.
		target.categoriesProgressBars = Utils.listOf(new VerticalProgressBar[]{
				Utils.findRequiredViewAsType(source, R.id.FragmentStats_iman_progress, "field 'categoriesProgressBars'", VerticalProgressBar.class),
				Utils.findRequiredViewAsType(source, R.id.FragmentStats_salah_progress, "field 'categoriesProgressBars'", VerticalProgressBar.class),
				Utils.findRequiredViewAsType(source, R.id.FragmentStats_zakah_progress, "field 'categoriesProgressBars'", VerticalProgressBar.class),
				Utils.findRequiredViewAsType(source, R.id.FragmentStats_sawm_progress, "field 'categoriesProgressBars'", VerticalProgressBar.class),
				Utils.findRequiredViewAsType(source, R.id.FragmentStats_hajj_progress, "field 'categoriesProgressBars'", VerticalProgressBar.class)
		});
		target.categoreisProgressTextView = Utils.listOf(new FontTextView[]{
				Utils.findRequiredViewAsType(source, R.id.FragmentStats_iman_progress_textview, "field 'categoreisProgressTextView'", FontTextView.class),
				Utils.findRequiredViewAsType(source, R.id.FragmentStats_salah_progress_textview, "field 'categoreisProgressTextView'", FontTextView.class),
				Utils.findRequiredViewAsType(source, R.id.FragmentStats_zakah_progress_textview, "field 'categoreisProgressTextView'", FontTextView.class),
				Utils.findRequiredViewAsType(source, R.id.FragmentStats_sawm_progress_textview, "field 'categoreisProgressTextView'", FontTextView.class),
				Utils.findRequiredViewAsType(source, R.id.FragmentStats_hajj_progress_textview, "field 'categoreisProgressTextView'", FontTextView.class)
		});
	}

	@Override
	public void unbind()
	{
		StatsFragment target = this.target;
		if (target == null)
		{
			// A second unbind throws, because the first one nulled target.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		// Nulling the fields lets the fragment drop its view hierarchy after onDestroyView, while
		// the fragment instance itself can live on.
		target.profileLayout = null;
		target.avatarImageView = null;
		target.nameTextView = null;
		target.pointsTextView = null;
		target.rankTextView = null;
		target.daysActiveTextView = null;
		target.levelTextView = null;
		target.selectedBadgeNameTextView = null;
		target.selectedBadgeImageView = null;
		target.achievementsTabLayout = null;
		target.progressTabLayout = null;
		target.badgesLayout = null;
		target.progressLayout = null;
		target.badgesRecyclerView = null;
		target.categoriesProgressBars = null;
		target.categoreisProgressTextView = null;
		// The listeners are removed because each anonymous listener holds the fragment as target.
		this.avatarView.setOnClickListener(null);
		this.avatarView = null;
		this.selectedBadgeView.setOnClickListener(null);
		this.selectedBadgeView = null;
		this.achievementsTabView.setOnClickListener(null);
		this.achievementsTabView = null;
		this.progressTabView.setOnClickListener(null);
		this.progressTabView = null;
		this.editProfileButton.setOnClickListener(null);
		this.editProfileButton = null;
		this.shareProfileButton.setOnClickListener(null);
		this.shareProfileButton = null;
	}
}
