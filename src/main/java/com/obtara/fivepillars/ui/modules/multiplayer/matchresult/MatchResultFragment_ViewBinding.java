/*
 * Connects MatchResultFragment to its inflated layout. The constructor finds each required view by
 * id, casts it to the field type, assigns it to the fragment, and attaches the page listener and
 * three debounced click listeners. unbind() nulls every assigned field, detaches exactly the
 * listeners it added, and throws on a second call. A missing id or wrong view type makes the
 * constructor throw, naming the field or method in the message.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

/**
 * Holds every view that it attached a listener to, so unbind() can detach exactly those listeners
 * later.
 */
public class MatchResultFragment_ViewBinding implements Unbinder {
  private MatchResultFragment target;

  /**
   * The pager view, kept so unbind() can cast it back and remove the same listener.
   */
  private View roundResultView;

  /**
   * Held so removeOnPageChangeListener receives the same instance; a new instance would not match.
   */
  private ViewPager.OnPageChangeListener pageChangeListener;

  private View homeView;

  private View rematchView;

  private View newGameView;

  public MatchResultFragment_ViewBinding(final MatchResultFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the roundResultViewPager field and the onPageChanged listener, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.FragmentMatchResult_round_result_viewpager, "field 'roundResultViewPager' and method 'onPageChanged'");
    // castView checks that the found view is a ViewPager and throws with the field description if
    // not.
    target.roundResultViewPager = Utils.castView(view, R.id.FragmentMatchResult_round_result_viewpager, "field 'roundResultViewPager'", ViewPager.class);
    roundResultView = view;
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      // Only page selection is forwarded; scrolling and scroll-state events are ignored, so
      // onPageChanged runs when a new page becomes selected.
      @Override
      public void onPageSelected(int position) {
        target.onPageChanged();
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    // The remaining fields are plain lookups with no listeners, so unbind() only has to null them.
    target.wonTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMatchResult_won_title_textview, "field 'wonTitleTextView'", TextView.class);
    target.lostTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMatchResult_lost_title_textview, "field 'lostTitleTextView'", TextView.class);
    target.wonHeaderImageView = Utils.findRequiredViewAsType(source, R.id.FragmentMatchResult_won_header_image_view, "field 'wonHeaderImageView'", ImageView.class);
    target.lostHeaderImageView = Utils.findRequiredViewAsType(source, R.id.FragmentMatchResult_lost_header_image_view, "field 'lostHeaderImageView'", ImageView.class);
    target.totalCorrectTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMatchResult_total_correct_textview, "field 'totalCorrectTextView'", TextView.class);
    target.wonCorrectTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMatchResult_won_correct_textview, "field 'wonCorrectTextView'", TextView.class);
    target.averageTimeTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMatchResult_average_time_textview, "field 'averageTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.FragmentMatchResult_home_imageview, "method 'onHomeClick'");
    homeView = view;
    // Each button gets its own debounced listener, so a rapid second tap does not produce a second
    // presenter call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMatchResult_rematch_button, "method 'onRematchClick'");
    rematchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRematchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMatchResult_new_game_button, "method 'onNewGameClick'");
    newGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNewGameClick();
      }
    });
    // The five tabs are listed in the order tab1 to tab5, which is the order onPageChanged indexes
    // by pager position.
    target.roundTabViews = Utils.listOf(new View[]{
      Utils.findRequiredView(source, R.id.FragmentMatchResult_round_result_tab1, "field 'roundTabViews'"), 
      Utils.findRequiredView(source, R.id.FragmentMatchResult_round_result_tab2, "field 'roundTabViews'"), 
      Utils.findRequiredView(source, R.id.FragmentMatchResult_round_result_tab3, "field 'roundTabViews'"), 
      Utils.findRequiredView(source, R.id.FragmentMatchResult_round_result_tab4, "field 'roundTabViews'"), 
      Utils.findRequiredView(source, R.id.FragmentMatchResult_round_result_tab5, "field 'roundTabViews'")});
  }

  @Override
  public void unbind() {
    MatchResultFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind() throw rather than act on
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundResultViewPager = null;
    target.wonTitleTextView = null;
    target.lostTitleTextView = null;
    target.wonHeaderImageView = null;
    target.lostHeaderImageView = null;
    target.totalCorrectTextView = null;
    target.wonCorrectTextView = null;
    target.averageTimeTextView = null;
    // The list is dropped as a whole; the tab views themselves had no listeners to detach.
    target.roundTabViews = null;

    ((ViewPager) roundResultView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;
    // Cleared only after the listener removal above, which needs this reference for the cast.
    roundResultView = null;

    homeView.setOnClickListener(null);
    homeView = null;
    rematchView.setOnClickListener(null);
    rematchView = null;
    newGameView.setOnClickListener(null);
    newGameView = null;
  }
}
