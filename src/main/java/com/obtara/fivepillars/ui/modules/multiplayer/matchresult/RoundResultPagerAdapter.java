package com.obtara.fivepillars.ui.modules.multiplayer.matchresult;

import android.content.Context;
import android.support.v4.b.o;
import android.support.v4.b.t;
import android.support.v4.b.x;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.MPRoundResultPageFragment;
import com.obtara.fivepillars.ui.quiz.Level;

import java.util.List;

/**
 * Supplies one page per round result. Each page index is also the level index its fragment loads
 * from QuizRepository, so the repository needs at least five levels.
 */
public class RoundResultPagerAdapter extends x {

    private static final String TAG = Logger.tagFor(RoundResultPagerAdapter.class);
    private Context context;
    private final int PAGE_COUNT = 5;

    List<Level> roundViewModels;


    private RoundResultPagerAdapter(Context context, t fm, List<Level> roundViewModels) {
        super(fm);
        this.context = context;
        this.roundViewModels = roundViewModels;
    }

    public static RoundResultPagerAdapter create(Context context, t fm, List<Level> roundViewModels){

        RoundResultPagerAdapter adapter = new RoundResultPagerAdapter(context, fm, roundViewModels);
        return adapter;
    }

    /**
     * Page i shows level i.
     */
    @Override
    public o a(int i) {
        return MPRoundResultPageFragment.newInstance(i);
    }

    /**
     * The count is fixed and does not depend on the list passed to create.
     */
    @Override
    public int b(){
        return PAGE_COUNT;
    }
}
