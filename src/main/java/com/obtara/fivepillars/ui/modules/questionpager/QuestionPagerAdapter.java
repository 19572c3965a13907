/*
 * Turns a list of questions into pages, one QuestionFragment per position, each built from its
 * question and index. As a FragmentStatePagerAdapter it can destroy off-screen pages while saving
 * their state. The list is held by reference, so getCount and any page created later follow
 * changes the caller makes to that list.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.questionpager.question.QuestionFragment;
import com.obtara.fivepillars.ui.quiz.Question;

import java.util.List;

public class QuestionPagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = Logger.tagFor(QuestionPagerAdapter.class);

    private Context context;
    private List<Question> questions;

    public static QuestionPagerAdapter create(Context context, FragmentManager fragmentManager, List<Question> questions) {
        return new QuestionPagerAdapter(context, fragmentManager, questions);
    }

    private QuestionPagerAdapter(Context context, FragmentManager fm, List<Question> questions) {
        super(fm);
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged discard and recreate every page
        // rather than keep existing fragments.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        Question question = questions.get(position);
        // getItem runs only when the pager needs a new fragment, so a question changed later shows
        // on a page only once that page is recreated.
        return QuestionFragment.newInstance(question, position);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

}
