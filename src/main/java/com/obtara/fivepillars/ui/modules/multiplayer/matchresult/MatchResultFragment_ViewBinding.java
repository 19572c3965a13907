package com.obtara.fivepillars.ui.modules.multiplayer.matchresult;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.obtara.fivepillars.R;

/**
 * Holds every view that it attached a listener to, so a() can detach exactly those listeners
 * later.
 */
public class MatchResultFragment_ViewBinding implements Unbinder {
  private MatchResultFragment target;

  private View roundResultView;

  private ViewPager.f_2 pageChangeListener;

  private View homeView;

  private View rematchView;

  private View newGameView;

  public MatchResultFragment_ViewBinding(final MatchResultFragment target, View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.FragmentMatchResult_round_result_viewpager, "field 'roundResultViewPager' and method 'onPageChanged'");
    target.roundResultViewPager = c_2.b(view, R.id.FragmentMatchResult_round_result_viewpager, "field 'roundResultViewPager'", ViewPager.class);
    roundResultView = view;
    // Only the single-int callback forwards. Its position is ignored, because onPageChanged reads
    // getCurrentItem instead. The other two callbacks do nothing.
    pageChangeListener = new ViewPager.f_2() {
      @Override
      public void a(int position) {
        target.onPageChanged();
      }

      @Override
      public void a(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void b(int state) {
      }
    };
    ((ViewPager) view).a(pageChangeListener);
    target.wonTitleTextView = c_2.a(source, R.id.FragmentMatchResult_won_title_textview, "field 'wonTitleTextView'", TextView.class);
    target.lostTitleTextView = c_2.a(source, R.id.FragmentMatchResult_lost_title_textview, "field 'lostTitleTextView'", TextView.class);
    target.wonHeaderImageView = c_2.a(source, R.id.FragmentMatchResult_won_header_image_view, "field 'wonHeaderImageView'", ImageView.class);
    target.lostHeaderImageView = c_2.a(source, R.id.FragmentMatchResult_lost_header_image_view, "field 'lostHeaderImageView'", ImageView.class);
    target.totalCorrectTextView = c_2.a(source, R.id.FragmentMatchResult_total_correct_textview, "field 'totalCorrectTextView'", TextView.class);
    target.wonCorrectTextView = c_2.a(source, R.id.FragmentMatchResult_won_correct_textview, "field 'wonCorrectTextView'", TextView.class);
    target.averageTimeTextView = c_2.a(source, R.id.FragmentMatchResult_average_time_textview, "field 'averageTimeTextView'", TextView.class);
    view = c_2.a(source, R.id.FragmentMatchResult_home_imageview, "method 'onHomeClick'");
    homeView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onHomeClick();
      }
    });
    view = c_2.a(source, R.id.FragmentMatchResult_rematch_button, "method 'onRematchClick'");
    rematchView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onRematchClick();
      }
    });
    view = c_2.a(source, R.id.FragmentMatchResult_new_game_button, "method 'onNewGameClick'");
    newGameView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onNewGameClick();
      }
    });
    // The order tab1 to tab5 fixes each list index, and onPageChanged uses that index as the page
    // number.
    target.roundTabViews = c_2.a(new View[]{
      c_2.a(source, R.id.FragmentMatchResult_round_result_tab1, "field 'roundTabViews'"), 
      c_2.a(source, R.id.FragmentMatchResult_round_result_tab2, "field 'roundTabViews'"), 
      c_2.a(source, R.id.FragmentMatchResult_round_result_tab3, "field 'roundTabViews'"), 
      c_2.a(source, R.id.FragmentMatchResult_round_result_tab4, "field 'roundTabViews'"), 
      c_2.a(source, R.id.FragmentMatchResult_round_result_tab5, "field 'roundTabViews'")});
  }

  @Override
  public void a() {
    MatchResultFragment target = this.target;
    // Teardown works only once. target is nulled first, so a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.roundResultViewPager = null;
    target.wonTitleTextView = null;
    target.lostTitleTextView = null;
    target.wonHeaderImageView = null;
    target.lostHeaderImageView = null;
    target.totalCorrectTextView = null;
    target.wonCorrectTextView = null;
    target.averageTimeTextView = null;
    target.roundTabViews = null;

    ((ViewPager) roundResultView).b(pageChangeListener);
    pageChangeListener = null;
    roundResultView = null;

    // Each click listener is removed so that the views stop referencing the fragment.
    homeView.setOnClickListener(null);
    homeView = null;
    rematchView.setOnClickListener(null);
    rematchView = null;
    newGameView.setOnClickListener(null);
    newGameView = null;
  }
}
