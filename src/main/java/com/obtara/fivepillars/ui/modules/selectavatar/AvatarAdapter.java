/*
 * Shows drawable resource ids as tappable avatar images. Each bind sets the image from the id at
 * that position, and a tap on a holder reports that id to the listener given at construction. Item
 * views are made square at creation, sized from the parent's measured height.
 */
package com.obtara.fivepillars.ui.modules.selectavatar;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.DisplayUtil;
import com.obtara.fivepillars.common.logging.Logger;

import java.util.List;

public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarItemViewHolder> {

    private static final String LOG_TAG = Logger.tagFor(AvatarAdapter.class);

    /**
     * Drawable resource ids, each used directly with setImageResource.
     */
    private List<Integer> items;
    private AvatarSelectListener listener;

    public AvatarAdapter(List<Integer> items, AvatarSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AvatarAdapter.AvatarItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AvatarItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(AvatarItemViewHolder holder, int position) {

        final Integer item = items.get(position);

        holder.avatarImageView.setImageResource(item);
    }

    public AvatarItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_avatar, parent, false);

        // Four rows fill the list's height.
        view.getLayoutParams().height = parent.getMeasuredHeight() / 4 - DisplayUtil.dpToPx(16);
        // Width reuses the height formula, so each cell is square. Example: a parent measured at
        // 800px, with dpToPx(16) returning 32, gives 800/4 - 32 = 168px per side.
        view.getLayoutParams().width = parent.getMeasuredHeight() / 4 - DisplayUtil.dpToPx(16);
        // Asks for a new layout so the edited params take effect.
        view.requestLayout();

        return new AvatarItemViewHolder(view);
    }

    class AvatarItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ItemAvatar_avatar_imageview)
        ImageView avatarImageView;

        AvatarItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than captured at bind, so a recycled
            // holder reports the id of the row it currently shows.
            listener.onAvatarSelected(items.get(getAdapterPosition()));
        }
    }

    /**
     * Callback that receives the chosen drawable resource id.
     */
    interface AvatarSelectListener {
        void onAvatarSelected(int resourceId);
    }

}
