/*
 * Builds the single-player board list, where each row holds five pillar cells. Once setBoardItems
 * supplies ranked entries and a selected pillar, bindHolder colours each cell full or faded by
 * comparing the row position with the start of that cell's entry. It also shows a coloured arrow
 * on the selected entry's start row and briefly pulses that row's selected cell. Before any
 * entries arrive, only the last row shows the indicator. Cell taps go to a BoardSelectionListener,
 * and cancelAnimation stops the latest pulse.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.board;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.model.RankedEntry;
import com.obtara.fivepillars.ui.quiz.Pillar;

import java.util.List;

public class SPBoardAdapter extends RecyclerView.Adapter {

    private static final String TAG = Logger.tagFor(SPBoardAdapter.class);


    private Context context;
    private List<String> titles;
    /**
     * Indexed in step with boardItems and the row's five image views: entry i takes its colours
     * from colorPairs.get(i).
     */
    private List<Pillar> colorPairs;
    private List<RankedEntry> boardItems;
    /**
     * Holds only the most recently started pulse, which cancelAnimation can stop.
     */
    private ObjectAnimator animator;

    private BoardSelectionListener listener;
    /**
     * The pillar number, 1 to 5, that the arrow and pulse follow; it is compared against each
     * entry's rank.
     */
    private int selectedBoard;

    public SPBoardAdapter(Context context, List<String> titles, List<Pillar> colorPairs, BoardSelectionListener listener) {
        this.context = context;
        this.titles = titles;
        this.colorPairs = colorPairs;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count comes from titles alone, whether or not board items are set.
        return titles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BoardItemViewHolder) holder, position);
    }

    public void bindHolder(BoardItemViewHolder holder, int position) {

        if (boardItems != null) {

            RankedEntry current = null;

            // The loop indexes the holder views and colorPairs by i, so boardItems may hold no
            // more entries than there are cells (five) or colour pairs.
            for (int i = 0; i < boardItems.size(); i++) {
                RankedEntry item = boardItems.get(i);
                ImageView imageView = holder.itemImageViews.get(i);
                Pillar colorPair = colorPairs.get(i);
                // Rows above the entry's start get the full colour and the rest get the faded one;
                // with start 3, rows 0 to 2 are full and rows 3 onward are faded.
                if (position < item.getStart()) {
                    imageView.setBackgroundColor(ContextCompat.getColor(context, colorPair.getColor()));
                } else {
                    imageView.setBackgroundColor(ContextCompat.getColor(context, colorPair.getColorFaded()));
                }

                // keep the last entry that belongs to the selected pillar
                if (item.getRank() == selectedBoard) {
                    current = item;
                }
            }

            // Only the row at the selected entry's start shows the arrow and pulses the selected
            // cell; without an entry for the selected pillar no row does.
            if (current != null && position == current.getStart() && current.getRank() == selectedBoard) {
                switch (selectedBoard) {
                    case 1:
                        holder.roundIndicatorImageView.setImageResource(R.drawable.ic_board_right_arrow_iman);
                        break;
                    case 2:
                        holder.roundIndicatorImageView.setImageResource(R.drawable.ic_board_right_arrow_salah);
                        break;
                    case 3:
                        holder.roundIndicatorImageView.setImageResource(R.drawable.ic_board_right_arrow_zakah);
                        break;
                    case 4:
                        holder.roundIndicatorImageView.setImageResource(R.drawable.ic_board_right_arrow_sawm);
                        break;
                    case 5:
                        holder.roundIndicatorImageView.setImageResource(R.drawable.ic_board_right_arrow_hajj);
                }

                // Pillar numbers are 1-based while the cell list is 0-based, so pillar 3 pulses
                // itemImageViews.get(2).
                ImageView imageView = holder.itemImageViews.get(selectedBoard - 1);
                // The cast holds because setBackgroundColor in the loop above left a ColorDrawable
                // on this cell.
                ColorDrawable colorDrawable = (ColorDrawable) imageView.getBackground();
                // Animates from the current colour to the same RGB at alpha 190 of 255; for
                // example, 0xFF336699 fades toward 0xBE336699.
                animator = ObjectAnimator.ofObject(imageView, "backgroundColor", new ArgbEvaluator(),
                        colorDrawable.getColor(),
                        ColorUtils.setAlphaComponent(colorDrawable.getColor(), 190))
                        .setDuration(1000L);
                animator.setRepeatMode(ObjectAnimator.REVERSE);
                // REVERSE with one repeat plays forward and then back, so the cell dims over one
                // second, returns over the next, and ends at its original colour.
                animator.setRepeatCount(1);
                animator.start();
                holder.roundIndicatorImageView.setVisibility(View.VISIBLE);
            } else {
                holder.roundIndicatorImageView.setVisibility(View.INVISIBLE);
            }
        } else {

            // With no entries, only the last row shows the indicator; with ten titles that is
            // position 9.
            if (position == titles.size() - 1)
                holder.roundIndicatorImageView.setVisibility(View.VISIBLE);
            else
                holder.roundIndicatorImageView.setVisibility(View.INVISIBLE);
        }
    }

    public void setBoardItems(List<RankedEntry> list, int selectedBoard) {
        boardItems = list;
        this.selectedBoard = selectedBoard;
        // Every row is rebound because the selected entry changes which rows fade, show the arrow
        // and pulse.
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    public BoardItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sp_board, parent, false);
        return new BoardItemViewHolder(view);
    }

    /**
     * An inner class, so its click handlers can reach the adapter's listener; the five cell views
     * map to pillars 1 to 5 in order.
     */
    class BoardItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ItemSPBoard_round_indicator_imageview)
        ImageView roundIndicatorImageView;

        @BindViews({R.id.ItemSPBoard_1_imageview, R.id.ItemSPBoard_2_imageview,
                R.id.ItemSPBoard_3_imageview, R.id.ItemSPBoard_4_imageview, R.id.ItemSPBoard_5_imageview})
        List<ImageView> itemImageViews;

        BoardItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ItemSPBoard_1_imageview)
        void selectIman() {
            listener.onImanSelected();
        }

        @OnClick(R.id.ItemSPBoard_2_imageview)
        void selectSalah() {
            listener.onSalahSelected();
        }

        @OnClick(R.id.ItemSPBoard_3_imageview)
        void selectZakah() {
            listener.onZakahSelected();
        }

        @OnClick(R.id.ItemSPBoard_4_imageview)
        void selectSawm() {
            listener.onSawmSelected();
        }

        @OnClick(R.id.ItemSPBoard_5_imageview)
        void selectHajj() {
            listener.onHajjSelected();
        }
    }

    public void cancelAnimation() {
        // Stops only the last pulse; the null check covers an adapter that never pulsed.
        if (animator != null) animator.cancel();
    }


    /**
     * One callback per pillar cell, called from that cell's click handler in BoardItemViewHolder.
     */
    interface BoardSelectionListener {
        void onImanSelected();

        void onSalahSelected();

        void onZakahSelected();

        void onSawmSelected();

        void onHajjSelected();

    }
}
