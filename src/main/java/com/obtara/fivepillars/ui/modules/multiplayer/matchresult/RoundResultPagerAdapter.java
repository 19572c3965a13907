/*
 * Supplies the pages of a round-result pager: each page is a MPRoundResultPageFragment built from
 * its position alone, and the pager always reports five pages. The fragment turns that position
 * into a round by indexing the levels held in QuizRepository, so the list passed to create does
 * not decide what a page shows.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.MPRoundResultPageFragment;
import com.obtara.fivepillars.ui.quiz.Level;

import java.util.List;

public class RoundResultPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = Logger.tagFor(RoundResultPagerAdapter.class);
    private Context context;
    /**
     * Fixed page count, so positions 0 to 4 reach getItem, and each must be a valid index into
     * QuizRepository's levels when that page's fragment is created.
     */
    private final int PAGE_COUNT = 5;

    List<Level> roundViewModels;


    private RoundResultPagerAdapter(Context context, FragmentManager fm, List<Level> roundViewModels) {
        super(fm);
        this.context = context;
        this.roundViewModels = roundViewModels;
    }

    public static RoundResultPagerAdapter create(Context context, FragmentManager fm, List<Level> roundViewModels){

        RoundResultPagerAdapter adapter = new RoundResultPagerAdapter(context, fm, roundViewModels);
        return adapter;
    }

    @Override
    public Fragment getItem(int i) {
        return MPRoundResultPageFragment.newInstance(i);
    }

    @Override
    public int getCount(){
        return PAGE_COUNT;
    }
}
