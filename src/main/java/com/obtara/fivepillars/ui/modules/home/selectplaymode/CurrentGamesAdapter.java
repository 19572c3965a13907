/*
 * Shows a list of Info entries as opponent rows in a RecyclerView. Each row shows the entry's
 * image resource in a circular image view and its text in a label. The adapter keeps the list
 * reference it was given rather than a copy, so the count and rows follow that list, and changes
 * to it need a RecyclerView notify call to redraw. Row views are bound once in the holder
 * constructor, and a tap on a row goes to the listener with the entry and its position.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.ui.quiz.Info;

import java.util.List;

class CurrentGamesAdapter extends RecyclerView.Adapter<CurrentGamesAdapter.CurrentGameItemViewHolder> {
    private static final String TAG = Logger.tagFor(CurrentGamesAdapter.class);
    private Context context;
    private List<Info> games;
    /**
     * May be null; the holder checks before each call.
     */
    private OnItemClickListener itemClickListener;

    CurrentGamesAdapter(Context context, List<Info> games, OnItemClickListener itemClickListener) {
        this.context = context;
        this.games = games;
        this.itemClickListener = itemClickListener;
    }

    private Info getGameAt(int index) {
        return games.get(index);
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows; a null list would throw here.
        return games.size();
    }

    @Override
    public CurrentGameItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_current_game,
                parent, false);
        return new CurrentGameItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CurrentGameItemViewHolder holder, int position) {
        Info info = games.get(position);
        // getId is applied as a drawable resource id, so entries must carry a resource id, as the
        // fragment's sample entries do.
        holder.opponentImgeView.setImageResource(info.getId());
        holder.opponentTextView.setText(info.getText());
    }

    class CurrentGameItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ItemCurrentGame_opponent_imageview)
        CircularImageView opponentImgeView;
        @BindView(R.id.ItemCurrentGame_opponent_name_textview)
        FontTextView opponentTextView;

        /**
         * Binding and listener setup happen once per inflated row; recycled holders keep both, and
         * only onBindViewHolder reruns.
         */
        CurrentGameItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition gives the row's current place in the data, which can differ
                // from the position it had when bound.
                itemClickListener.onItemClick(getGameAt(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    /**
     * Row-tap callback receiving the tapped entry and its adapter position.
     */
    interface OnItemClickListener {
        void onItemClick(Info info, int position);
    }
}
