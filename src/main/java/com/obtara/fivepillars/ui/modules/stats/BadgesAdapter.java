/*
 * Shows a list of UserProfile entries as badge tiles in a RecyclerView. onCreateViewHolder
 * inflates item_badge into a BadgeItemViewModel, which binds its views and reports taps to an
 * OnBadgeClickListener with the position and the entry. onBindViewHolder styles each tile by
 * whether its entry is verified. The adapter keeps the list passed to its constructor, and
 * setBadges replaces that list's contents in place. That list must therefore be mutable, and it is
 * shared with the caller.
 */
package com.obtara.fivepillars.ui.modules.stats;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.FontCache;
import com.obtara.fivepillars.common.logging.ImageAlphaHelper;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.data.model.UserProfile;

import java.util.List;

public class BadgesAdapter extends RecyclerView.Adapter {
    private static final String TAG = Logger.tagFor(BadgesAdapter.class);

    private Context context;
    private List<UserProfile> badges;
    private OnBadgeClickListener listener;

    BadgesAdapter(Context context, List<UserProfile> badges, OnBadgeClickListener listener) {
        this.context = context;
        this.badges = badges;
        this.listener = listener;
    }

    /**
     * Used by click handling; a position outside the list throws IndexOutOfBoundsException.
     */
    private UserProfile getBadge(int position) {
        return badges.get(position);
    }

    @Override
    public int getItemCount() {
        return badges.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBadgeViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder here comes from createBadgeViewHolder.
        bindBadgeItem((BadgeItemViewModel) viewHolder, position);
    }

    class BadgeItemViewModel extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ItemBadge_imageview)
        ImageView badgeImageView;
        @BindView(R.id.ItemBadge_name_textview)
        FontTextView nameTextView;

        BadgeItemViewModel(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener, or while the item has no position in the list, clicks do nothing.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onBadgeClicked(getAdapterPosition(), getBadge(getAdapterPosition()));
            }
        }
    }

    public void bindBadgeItem(BadgeItemViewModel viewHolder, int position) {
        UserProfile badge = badges.get(position);

        viewHolder.itemView.setBackgroundResource(R.drawable.shape_stats_badge_rect_light_grey);
        viewHolder.nameTextView.setTypeface(FontCache.loadTypeface(context,
                context.getString(R.string.FontName_gotham_book_regular)));

        com.bumptech.glide.Glide.with(context)
                .load(Uri.parse("file:///android_asset/badges/" + badge.getEmail() + ".png"))
                .into(viewHolder.badgeImageView);
        viewHolder.nameTextView.setText(badge.getDisplayName());
        // Both branches set alpha and colour, so a recycled holder never keeps the previous
        // entry's styling. Verified entries get alpha 255 and the awarded title colour. All other
        // entries get 77 and the not-awarded colour.
        if (badge.isVerified()) {
            ImageAlphaHelper.applyAlpha(viewHolder.badgeImageView, 255);
            viewHolder.nameTextView.setTextColor(ContextCompat.getColor(context, R.color.FragmentStats_badge_title_awarded));
        } else {
            ImageAlphaHelper.applyAlpha(viewHolder.badgeImageView, 77);
            viewHolder.nameTextView.setTextColor(ContextCompat.getColor(context, R.color.FragmentStats_badge_title_not_awarded));
        }
    }

    /**
     * Copies the new entries into the existing list before notifying the view. If the caller
     * passes that same list, clear empties it first and the result is an empty list.
     */
    public void setBadges(List<UserProfile> badges) {
        this.badges.clear();
        this.badges.addAll(badges);
        notifyDataSetChanged();
    }

    public BadgeItemViewModel createBadgeViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_badge, parent, false);

        return new BadgeItemViewModel(itemView);
    }

    /**
     * Receives the adapter position, and the entry at that position, when a tile is tapped.
     */
    interface OnBadgeClickListener {
        void onBadgeClicked(int position, UserProfile badge);
    }
}
