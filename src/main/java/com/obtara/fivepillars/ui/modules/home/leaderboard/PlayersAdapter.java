/*
 * Backs the leaderboard's player list in a RecyclerView, with one inflated row per entry. Binding
 * sets the rank label, name, team and points of each row. The adapter keeps the caller's list
 * reference, so item counts and binds reflect whatever that list holds at the time they run.
 */
package com.obtara.fivepillars.ui.modules.home.leaderboard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.ui.quiz.LeaderBoardEntry;

import java.util.List;

class PlayersAdapter extends RecyclerView.Adapter {
    private static final String logTag = Logger.tagFor(PlayersAdapter.class);

    private Context context;
    /**
     * Must not be null: getItemCount calls size on it directly.
     */
    private List<LeaderBoardEntry> players;

    PlayersAdapter(Context context, List<LeaderBoardEntry> players) {
        this.context = context;
        this.players = players;
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // RecyclerView passes the view type in this int, not a position. With a single row layout
        // it goes unused.
        return createPlayerViewHolder(viewGroup, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PlayerItemViewHolder
        // instances.
        bindPlayer((PlayerItemViewHolder) viewHolder, position);
    }

    public void bindPlayer(PlayerItemViewHolder viewHolder, int position) {
        LeaderBoardEntry entry = players.get(position);
        viewHolder.noTextView.setText(entry.getNumber());
        viewHolder.nameTextView.setText(entry.getName());
        viewHolder.teamNameTextView.setText(entry.getTeamName());
        // Points are converted to text because setText with an int would treat it as a string
        // resource id.
        viewHolder.pointsTextView.setText(String.valueOf(entry.getPoints()));
    }

    public PlayerItemViewHolder createPlayerViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_player, viewGroup, false);
        return new PlayerItemViewHolder(view);
    }

    class PlayerItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ItemPlayer_no_textview) FontTextView noTextView;
        @BindView(R.id.ItemPlayer_avatar_imageview) CircularImageView avatarImageView;
        @BindView(R.id.ItemPlayer_name_textview) FontTextView nameTextView;
        @BindView(R.id.ItemPlayer_team_name_textview) FontTextView teamNameTextView;
        @BindView(R.id.ItemPlayer_country_flag_imageview) ImageView countryFlagImageView;
        @BindView(R.id.ItemPlayer_points_textview) FontTextView pointsTextView;

        PlayerItemViewHolder(View view) {
            super(view);
            // Fields are bound once when the holder is created, so each rebind only sets text.
            ButterKnife.bind(this, view);
        }
    }
}
