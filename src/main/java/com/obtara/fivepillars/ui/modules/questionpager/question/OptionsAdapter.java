/*
 * Binds a question's answers to option rows. All display state lives in the adapter's fields, and
 * every bind redraws a row from those fields. Each setter changes a field and then notifies the
 * RecyclerView, which rebinds the affected rows. The owner drives the order: it receives a
 * selection through OptionSelectListener and then marks the outcome with setCorrectAnswer or
 * setIncorrectAnswer.
 */
package com.obtara.fivepillars.ui.modules.questionpager.question;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.SymbolSpans;
import com.obtara.fivepillars.ui.quiz.Answer;

import java.util.List;

/**
 * Lists the options of one question. The first click on an option reports it and ends the
 * clicks; setClickable(false) ends them too. The chosen correct option is shown selected, the
 * chosen wrong one activated. Fifty-fifty hides the hideable options (Answer.isDisabled), and the
 * players' opinion shows each option's percentage (Answer.getPoints).
 */
class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {

    private final Context context;
    private final List<Answer> answers;
    private final OptionSelectListener listener;
    /**
     * Starts true. onOptionClicked sets it false on the first accepted click, and only
     * setClickable turns it back on.
     */
    private boolean clickable = true;
    private boolean fiftyFiftyApplied;
    private boolean showPublicOpinion;
    /**
     * NO_POSITION means no row is marked. Any index in range marks that row.
     */
    private int correctPosition = RecyclerView.NO_POSITION;
    private int incorrectPosition = RecyclerView.NO_POSITION;

    OptionsAdapter(Context context, List<Answer> answers, OptionSelectListener listener) {
        this.context = context;
        this.answers = answers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OptionViewHolder holder, int position) {
        Answer answer = answers.get(position);
        holder.textView.setText(SymbolSpans.applySymbolSpans(context, answer.getText()));
        // The percentage text is always set, even while hidden, so toggling the opinion view only
        // changes its visibility. For example, points 25 shows as 25%.
        holder.opinionTextView.setText(answer.getPoints() + "%");
        holder.opinionTextView.setVisibility(showPublicOpinion ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the hidden rows' space, so the remaining options do not
        // shift position.
        holder.itemView.setVisibility(fiftyFiftyApplied && answer.isDisabled() ? View.INVISIBLE : View.VISIBLE);
        // Both flags are reset on every bind, so a recycled row never keeps another row's selected
        // or activated look.
        holder.itemView.setSelected(position == correctPosition);
        holder.itemView.setActivated(position == incorrectPosition);
        // The position is read when the click happens, not captured at bind time, because rows can
        // move after binding. NO_POSITION during a layout change is filtered out in
        // onOptionClicked.
        holder.itemView.setOnClickListener(view -> onOptionClicked(holder.getAdapterPosition()));
    }

    private void onOptionClicked(int position) {
        if (clickable && position != RecyclerView.NO_POSITION) {
            // Cleared before the listener runs, so a rapid second tap, or a listener that triggers
            // another click, cannot report twice.
            clickable = false;
            listener.onOptionSelected(answers.get(position), position);
        }
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setCorrectAnswer(int position) {
        correctPosition = position;
        // Only this row is rebound.
        notifyItemChanged(position);
    }

    public void setIncorrectAnswer(int position) {
        incorrectPosition = position;
        notifyItemChanged(position);
    }

    public void applyFiftyFifty() {
        fiftyFiftyApplied = true;
        // Any row may now need hiding, so all rows are rebound.
        notifyDataSetChanged();
    }

    public void setShowPublicOpinion(boolean showPublicOpinion) {
        this.showPublicOpinion = showPublicOpinion;
        // Every row shows or hides its percentage, so the whole list is rebound.
        notifyDataSetChanged();
    }

    interface OptionSelectListener {
        void onOptionSelected(Answer answer, int position);
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {

        final TextView textView;
        final TextView opinionTextView;

        OptionViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.ItemOption_text_textview);
            opinionTextView = itemView.findViewById(R.id.ItemOption_opinion_textview);
        }
    }
}
