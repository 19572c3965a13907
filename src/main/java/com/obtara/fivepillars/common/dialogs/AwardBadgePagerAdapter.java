/*
 * Supplies one page per UserProfile in the list, each inflated from view_badge with an image, a
 * title and a badge text. The page's view is itself the key object that ViewPager tracks, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.obtara.fivepillars.common.dialogs;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.data.model.UserProfile;

import java.util.List;

public class AwardBadgePagerAdapter extends PagerAdapter {
    private List<UserProfile> badges;
    private final Context context;
    private boolean showNew;

    public AwardBadgePagerAdapter(Context context, boolean showNew, List<UserProfile> badges) {
        super();
        this.context = context;
        this.badges = badges;
        this.showNew = showNew;
    }

    @Override
    public int getCount() {
        return badges.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, so the page can be added to the container explicitly before
        // it is returned.
        View view = inflater.inflate(R.layout.view_badge, container, false);

        FontTextView badgeTextView = (FontTextView) view.findViewById(R.id.ViewBadge_new_badge_textview);
        ImageView badgeImageView = (ImageView) view.findViewById(R.id.ViewBadge_imageview);
        TextView badgeTitleTextView = (TextView) view.findViewById(R.id.ViewBadge_title_textview);

        final UserProfile achievement = badges.get(position);

        // The image path is the asset file named after getEmail plus .png. The same drawable shows
        // while loading and on failure.
        Glide.with(context)
                .load(Uri.parse("file:///android_asset/badges/" + achievement.getEmail() + ".png"))
                .placeholder(R.drawable.ic_stats_badge)
                .error(R.drawable.ic_stats_badge)
                .into(badgeImageView);

        badgeTitleTextView.setText(achievement.getDisplayName());

        // The showNew flag chosen at construction picks which UserProfile string fills the badge
        // text on every page.
        if (showNew)
            badgeTextView.setText(achievement.getAvatarUrl());
        else
            badgeTextView.setText(achievement.getPhone());

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts to LinearLayout, so the root of view_badge must be a LinearLayout or removal
        // throws.
        container.removeView((LinearLayout) object);
    }
}
