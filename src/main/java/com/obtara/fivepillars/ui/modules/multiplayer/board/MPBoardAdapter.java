/*
 * Feeds a RecyclerView one row per Level, each showing that level's five question results. The row
 * for the active level, as returned by QuizRepository.getActiveLevel, shows the round indicator
 * and five blank grey-selected cells. Every other row hides the indicator and styles each cell
 * from its question's weight and timestamp. The adapter keeps the list it is given and reads from
 * it at bind time.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.board;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.quiz.Level;
import com.obtara.fivepillars.ui.quiz.Question;
import com.obtara.fivepillars.ui.quiz.QuizRepository;

import java.util.List;

public class MPBoardAdapter extends RecyclerView.Adapter {

    private static final String TAG = Logger.tagFor(MPBoardAdapter.class);
    private List<Level> items;
    /**
     * Used only to resolve colour resources while binding.
     */
    private Context context;

    public MPBoardAdapter(Context context, List<Level> items) {
        this.context = context;
        this.items = items;
    }

    private Level getItem(int position){
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * There is a single row type; viewType is passed on, but createItemViewHolder ignores it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BoardItemViewHolder)holder, position);
    }

    public BoardItemViewHolder createItemViewHolder(ViewGroup parent, int i) {
        View boardItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mp_board, parent, false);
        return new BoardItemViewHolder(boardItemView);
    }

    /**
     * Which branch a row takes depends on Level.equals against the active level.
     */
    public void bindItem(BoardItemViewHolder holder, int position){
        Level item = getItem(position);

        // The active level has no results yet, so each cell loses its drawable and gets the same
        // grey-selected colour.
        if(item.equals(QuizRepository.getActiveLevel())){
            holder.roundIndicatorImageView.setVisibility(View.VISIBLE);

            for(ImageView imageView : holder.questionsImageViews){
                imageView.setImageDrawable(null);
                imageView.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.FragmentMPBoard_item_grey_selected_background)
                );
            }
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space in the row's layout.
            holder.roundIndicatorImageView.setVisibility(View.INVISIBLE);

            List<Question> questions = item.getQuestions();
            // Reads the question at the same index as each of the five cells, so a level with
            // fewer than five questions makes questions.get throw.
            for(int i = 0; i < holder.questionsImageViews.size(); i++){
                ImageView imageView = holder.questionsImageViews.get(i);
                Question question = questions.get(i);
                // A recycled row may still show a cross or star from the level it showed before.
                imageView.setImageDrawable(null);

                // Weight 1 gives grey normal. Weights 2 and 4 give a cross on grey-selected.
                // Weight 3 uses the pillar's colour. Any other weight leaves the background as it is.
                switch (question.getWeight()){
                    case 1:
                        imageView.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.FragmentMPBoard_item_grey_normal_background)
                        );
                        break;
                    case 2:
                    case 4:
                        imageView.setImageResource(R.drawable.ic_mp_board_cross);
                        imageView.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.FragmentMPBoard_item_grey_selected_background)
                        );
                        break;
                    // For example, weight 3 with timestamp 4 gets the pillar colour and a star,
                    // while timestamp 6 gets the colour only; a timestamp of exactly 5 still earns
                    // the star.
                    case 3:
                        imageView.setBackgroundColor(
                                ContextCompat.getColor(context, question.getPillar().getColor())
                        );
                        if(question.getTimestamp() <= 5)
                            imageView.setImageResource(R.drawable.ic_mp_board_star);
                        break;
                }
            }
        }

    }

    /**
     * ButterKnife.bind in the constructor fills the fields once per inflated row, and recycled
     * holders keep those references.
     */
    static class BoardItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ItemMPBoard_round_indicator_imageview)
        ImageView roundIndicatorImageView;

        @BindViews({
                R.id.ItemMPBoard_question_1_imageview,
                R.id.ItemMPBoard_question_2_imageview,
                R.id.ItemMPBoard_question_3_imageview,
                R.id.ItemMPBoard_question_4_imageview,
                R.id.ItemMPBoard_question_5_imageview
        })
        List<ImageView> questionsImageViews;

        BoardItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
