/*
 * Renders one progress marker per question in a RecyclerView: a status image plus a connecting
 * line, chosen from each question's weight and whether it is the current row. Mode decides the row
 * count: mode 1 shows fixedCount rows when the list is non-empty and can hide one entry by index,
 * while mode 2 shows every item. setItems refills the list, records the current and removed
 * indices and triggers a full rebind. bindItem then maps each row position to an entry, stepping
 * over the hidden one.
 */
package com.obtara.fivepillars.ui.modules.questionpager.question;

import android.content.Context;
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
import com.obtara.fivepillars.ui.quiz.Question;

import java.util.List;

class RoundProgressAdapter extends RecyclerView.Adapter<RoundProgressAdapter.CurrentGameItemViewHolder> {

    private static final String LOG_TAG = Logger.tagFor(RoundProgressAdapter.class);

    private Context context;
    private int mode;
    /**
     * Row count used in mode 1 whenever the list is non-empty, regardless of the list's own size.
     */
    private int fixedCount;
    /**
     * The caller's list is kept and is later cleared and refilled by setItems, so the caller sees
     * those changes too.
     */
    private List<Question> items;
    /**
     * Row position of the current question, already shifted past the hidden entry in mode 1.
     */
    private int currentIndex;
    /**
     * Index of the entry hidden in mode 1, or -1 for none.
     */
    private int removedIndex;

    RoundProgressAdapter(Context context, int mode, int fixedCount, List<Question> items) {
        this.context = context;
        this.mode = mode;
        this.fixedCount = fixedCount;
        this.items = items;
    }

    private void applyLine(ImageView lineImageView, int lineResId, int marginBottom) {
        lineImageView.setImageResource(lineResId);
        // The cast requires the line view's parent to give it margin layout params; otherwise it
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)lineImageView.getLayoutParams();
        params.setMargins(0,0,0, marginBottom);
    }

    private Question getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Mode 1 with a non-empty list yields fixedCount and mode 2 yields the list size. Any
        // other mode, or mode 1 with an empty list, yields 0, so nothing is drawn.
        return this.mode == 1 && !items.isEmpty() ? fixedCount : this.mode == 2 ? items.size() : 0;
    }

    @Override
    public CurrentGameItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Example in mode 1: selectedIndex 4 with removedIndex 2 gives currentIndex 3. With
     * removedIndex -1, or in mode 2, selectedIndex is kept as is.
     */
    public void setItems(int selectedIndex, int removedIndex, List<Question> progress) {

        this.removedIndex = removedIndex;
        this.currentIndex = selectedIndex;

        // In fixed mode the removed entry is not shown, so later positions shift down by one.
        if (this.mode == 1 && removedIndex != -1 && this.currentIndex >= removedIndex) {
            this.currentIndex -= 1;
        }

        // The same list object is cleared and refilled rather than replaced.
        this.items.clear();
        this.items.addAll(progress);
        // A full rebind is used because new current and removed indices can change the look of
        // every row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CurrentGameItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(CurrentGameItemViewHolder holder, int position) {

        final Question item = getItem(position);

        Question displayItem = item;

        // Skip over the removed entry in fixed mode.
        if (this.mode == 1 && removedIndex != -1 && position >= removedIndex) {
            // Example: with removedIndex 2, positions 0 and 1 show entries 0 and 1, position 2
            // shows entry 3 and position 4 shows entry 5, so entry 2 never appears.
            displayItem = getItem(position + 1);
        }

        // The last row has no following marker, so its line is hidden. Every other row sets
        // VISIBLE again because a recycled holder may still be GONE from an earlier bind.
        if (getItemCount() - 1 == position) {
            holder.lineImageView.setVisibility(View.GONE);
        } else {
            holder.lineImageView.setVisibility(View.VISIBLE);
        }

        // Weight 1 gives the correct balloon with a 2dp line margin on the current row, and the
        // default circle with 0dp elsewhere. Weights 2, 4 and 5 give the wrong balloon and line;
        // weight 3 gives the correct balloon and line. Any other weight leaves whatever images the
        // holder had from its previous bind.
        switch (displayItem.getWeight()){
            case 1:
                if (currentIndex == position){
                    holder.questionStatusImageView.setImageResource(R.drawable.ic_question_progress_correct_balloon);
                    applyLine(holder.lineImageView, R.drawable.ic_question_progress_default_line, DisplayUtil.dpToPx(2));
                } else {
                    holder.questionStatusImageView.setImageResource(R.drawable.ic_question_progress_default_circle);
                    applyLine(holder.lineImageView, R.drawable.ic_question_progress_default_line, DisplayUtil.dpToPx(0));
                }
                break;
            case 2:
                holder.questionStatusImageView.setImageResource(R.drawable.ic_question_progress_wrong_balloon);
                applyLine(holder.lineImageView, R.drawable.ic_question_progress_wrong_line, DisplayUtil.dpToPx(2));
                break;
            case 3:
                holder.questionStatusImageView.setImageResource(R.drawable.ic_question_progress_correct_balloon);
                applyLine(holder.lineImageView, R.drawable.ic_question_progress_correct_line, DisplayUtil.dpToPx(2));
                break;
            case 4:
            case 5:
                holder.questionStatusImageView.setImageResource(R.drawable.ic_question_progress_wrong_balloon);
                applyLine(holder.lineImageView, R.drawable.ic_question_progress_wrong_line, DisplayUtil.dpToPx(2));
                break;
        }
    }

    public CurrentGameItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_round_progress, parent, false);

        return new CurrentGameItemViewHolder(view);
    }

    public static class CurrentGameItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ItemRoundProgress_question_status_imageview)
        ImageView questionStatusImageView;
        @BindView(R.id.ItemRoundProgress_line_imageview)
        ImageView lineImageView;

        CurrentGameItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
