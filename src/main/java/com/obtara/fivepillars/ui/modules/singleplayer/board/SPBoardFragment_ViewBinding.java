/*
 * Binds the board layout to the fragment. The constructor looks up required views by id, stores
 * them in the fragment's fields, and wires click listeners that call the fragment's handler
 * methods. Clickable views are also kept here so unbind can detach their listeners. unbind may run
 * at most once; after it the fragment's bound fields are null and taps no longer reach it. The
 * five pillar areas each appear twice, in a top and a bottom row, and both rows call the same
 * handler.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.board;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontButton;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class SPBoardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind is detected.
   */
  private SPBoardFragment target;

  /**
   * This and the following view fields exist only so unbind can clear each listener; home and
   * stats have no fragment field, so these are their only references here.
   */
  private View avatarView;

  private View imanTopView;

  private View salahTopView;

  private View zakahTopView;

  private View sawmTopView;

  private View hajjTopView;

  private View bottomLeftCornerView;

  private View imanBottomView;

  private View salahBottomView;

  private View zakahBottomView;

  private View sawmBottomView;

  private View hajjBottomView;

  private View startRoundView;

  private View homeView;

  private View statsView;

  /**
   * Runs the lookups in layout order. A missing id or a view of the wrong class makes the
   * butterknife helpers throw, naming the field or method from the description string, so the
   * layout and the fragment fields must change together.
   */
  public SPBoardFragment_ViewBinding(final SPBoardFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view between lookup, cast, field store and listener wiring.
    View view;
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.FragmentSPBoard_category_imageview, "field 'categoryImageView'", ImageView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.FragmentSPBoard_category_title_textview, "field 'categoryTextView'", FontTextView.class);
    // Clickable views are found untyped first, so the same view can be cast for the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_avatar_imageview, "field 'avatarImageView' and method 'avatarImageviewClicked'");
    target.avatarImageView = Utils.castView(view, R.id.FragmentSPBoard_avatar_imageview, "field 'avatarImageView'", CircularImageView.class);
    avatarView = view;
    // Listeners capture the constructor's final target parameter, not the field, so they keep the
    // fragment reachable until unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.avatarImageviewClicked();
      }
    });
    // Points and rank text views are display-only fields with no listener.
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.FragmentSpBoard_points_textview, "field 'pointsTextView'", FontTextView.class);
    target.ranksTextView = Utils.findRequiredViewAsType(source, R.id.FragmentSpBoard_rank_textview, "field 'ranksTextView'", FontTextView.class);
    target.topLeftCornerImageView = Utils.findRequiredViewAsType(source, R.id.FragmentSPBoard_top_left_corner_imageview, "field 'topLeftCornerImageView'", ImageView.class);
    // Iman is reachable from three views: this top layout, the bottom-left corner image and the
    // bottom layout, and all three call onImanCategorySelected.
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_iman_top_layout, "field 'imanTopLinearLayout' and method 'onImanCategorySelected'");
    target.imanTopLinearLayout = Utils.castView(view, R.id.FragmentSPBoard_iman_top_layout, "field 'imanTopLinearLayout'", LinearLayout.class);
    imanTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImanCategorySelected();
      }
    });
    // The Salah, Zakah, Sawm and Hajj top layouts follow the same pattern, each with its own
    // handler.
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_salah_top_layout, "field 'salahTopLinearLayout' and method 'onSalahCategorySelected'");
    target.salahTopLinearLayout = Utils.castView(view, R.id.FragmentSPBoard_salah_top_layout, "field 'salahTopLinearLayout'", LinearLayout.class);
    salahTopView = view;
    // Butterknife's DebouncingOnClickListener suppresses repeat clicks that arrive in quick
    // succession before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSalahCategorySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_zakah_top_layout, "field 'zakahTopLinearLayout' and method 'onZakahCategorySelected'");
    target.zakahTopLinearLayout = Utils.castView(view, R.id.FragmentSPBoard_zakah_top_layout, "field 'zakahTopLinearLayout'", LinearLayout.class);
    zakahTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZakahCategorySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_sawm_top_layout, "field 'sawmTopLinearLayout' and method 'onSawmCategorySelected'");
    target.sawmTopLinearLayout = Utils.castView(view, R.id.FragmentSPBoard_sawm_top_layout, "field 'sawmTopLinearLayout'", LinearLayout.class);
    sawmTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSawmCategorySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_hajj_top_layout, "field 'hajjTopLinearLayout' and method 'onHajjCategorySelected'");
    target.hajjTopLinearLayout = Utils.castView(view, R.id.FragmentSPBoard_hajj_top_layout, "field 'hajjTopLinearLayout'", LinearLayout.class);
    hajjTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHajjCategorySelected();
      }
    });
    // The top-right, bottom-right and top-left corner images get fields but no click handler,
    // unlike the bottom-left one.
    target.topRightCornerImageView = Utils.findRequiredViewAsType(source, R.id.FragmentSPBoard_top_right_corner_imageview, "field 'topRightCornerImageView'", ImageView.class);
    target.spBoardLinearLayout = Utils.findRequiredViewAsType(source, R.id.FragmentSpBoard_board_layout, "field 'spBoardLinearLayout'", LinearLayout.class);
    target.spBoardRecyclerView = Utils.findRequiredViewAsType(source, R.id.FragmentSPBoard_board_items_recyclerview, "field 'spBoardRecyclerView'", RecyclerView.class);
    // This is the only corner image with a listener; tapping it behaves exactly like tapping the
    // Iman layouts.
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_bottom_left_corner_imageview, "field 'bottomLeftCornerImageView' and method 'onImanCategorySelected'");
    target.bottomLeftCornerImageView = Utils.castView(view, R.id.FragmentSPBoard_bottom_left_corner_imageview, "field 'bottomLeftCornerImageView'", ImageView.class);
    bottomLeftCornerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImanCategorySelected();
      }
    });
    // The bottom row repeats the five pillar layouts, and each calls the same handler as its
    // top-row counterpart.
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_iman_bottom_layout, "field 'imanBottomLinearLayout' and method 'onImanCategorySelected'");
    target.imanBottomLinearLayout = Utils.castView(view, R.id.FragmentSPBoard_iman_bottom_layout, "field 'imanBottomLinearLayout'", LinearLayout.class);
    imanBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImanCategorySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_salah_bottom_layout, "field 'salahBottomLinearLayout' and method 'onSalahCategorySelected'");
    target.salahBottomLinearLayout = Utils.castView(view, R.id.FragmentSPBoard_salah_bottom_layout, "field 'salahBottomLinearLayout'", LinearLayout.class);
    salahBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSalahCategorySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_zakah_bottom_layout, "field 'zakahBottomLinearLayout' and method 'onZakahCategorySelected'");
    target.zakahBottomLinearLayout = Utils.castView(view, R.id.FragmentSPBoard_zakah_bottom_layout, "field 'zakahBottomLinearLayout'", LinearLayout.class);
    zakahBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZakahCategorySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_sawm_bottom_layout, "field 'sawmBottomLinearLayout' and method 'onSawmCategorySelected'");
    target.sawmBottomLinearLayout = Utils.castView(view, R.id.FragmentSPBoard_sawm_bottom_layout, "field 'sawmBottomLinearLayout'", LinearLayout.class);
    sawmBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSawmCategorySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_hajj_bottom_layout, "field 'hajjBottomLinearLayout' and method 'onHajjCategorySelected'");
    target.hajjBottomLinearLayout = Utils.castView(view, R.id.FragmentSPBoard_hajj_bottom_layout, "field 'hajjBottomLinearLayout'", LinearLayout.class);
    hajjBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHajjCategorySelected();
      }
    });
    target.bottomRightCornerImageView = Utils.findRequiredViewAsType(source, R.id.FragmentSPBoard_bottom_right_corner_imageview, "field 'bottomRightCornerImageView'", ImageView.class);
    // The start button's handler takes the clicked view as a parameter, so castParam converts it
    // to FontButton and fails if the click came from another type.
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_start_round_button, "field 'startRoundButton' and method 'onStartRoundButtonClicked'");
    target.startRoundButton = Utils.castView(view, R.id.FragmentSPBoard_start_round_button, "field 'startRoundButton'", FontButton.class);
    startRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartRoundButtonClicked(Utils.<FontButton>castParam(v, "doClick", 0, "onStartRoundButtonClicked", 0, FontButton.class));
      }
    });
    target.spBoardAnimationView = Utils.findRequiredViewAsType(source, R.id.FragmentSpBoard_animation_view, "field 'spBoardAnimationView'", LottieAnimationView.class);
    // Home and stats are bound for clicks only; the fragment has no field for them, hence the
    // method-only description.
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_home_imageview, "method 'onHomeClicked'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSPBoard_stats_layout, "method 'onStatsClicked'");
    statsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStatsClicked();
      }
    });
  }

  /**
   * Detaches in two passes: first the fragment's view fields, then each stored clickable view's
   * listener, which drops the captured fragment reference.
   */
  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the nulling below can still reach
    // the fragment.
    SPBoardFragment target = this.target;
    // A second call throws instead of running on, since the stored views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields set in the constructor are cleared; adding a bound field needs a matching line
    // here.
    target.categoryImageView = null;
    target.categoryTextView = null;
    target.avatarImageView = null;
    target.pointsTextView = null;
    target.ranksTextView = null;
    target.topLeftCornerImageView = null;
    target.imanTopLinearLayout = null;
    target.salahTopLinearLayout = null;
    target.zakahTopLinearLayout = null;
    target.sawmTopLinearLayout = null;
    target.hajjTopLinearLayout = null;
    target.topRightCornerImageView = null;
    target.spBoardLinearLayout = null;
    target.spBoardRecyclerView = null;
    target.bottomLeftCornerImageView = null;
    target.imanBottomLinearLayout = null;
    target.salahBottomLinearLayout = null;
    target.zakahBottomLinearLayout = null;
    target.sawmBottomLinearLayout = null;
    target.hajjBottomLinearLayout = null;
    target.bottomRightCornerImageView = null;
    target.startRoundButton = null;
    target.spBoardAnimationView = null;

    // Setting a null listener removes the anonymous listener and, with it, the captured fragment;
    // the view field is then dropped too.
    avatarView.setOnClickListener(null);
    avatarView = null;
    imanTopView.setOnClickListener(null);
    imanTopView = null;
    salahTopView.setOnClickListener(null);
    salahTopView = null;
    zakahTopView.setOnClickListener(null);
    zakahTopView = null;
    sawmTopView.setOnClickListener(null);
    sawmTopView = null;
    hajjTopView.setOnClickListener(null);
    hajjTopView = null;
    bottomLeftCornerView.setOnClickListener(null);
    bottomLeftCornerView = null;
    imanBottomView.setOnClickListener(null);
    imanBottomView = null;
    salahBottomView.setOnClickListener(null);
    salahBottomView = null;
    zakahBottomView.setOnClickListener(null);
    zakahBottomView = null;
    sawmBottomView.setOnClickListener(null);
    sawmBottomView = null;
    hajjBottomView.setOnClickListener(null);
    hajjBottomView = null;
    startRoundView.setOnClickListener(null);
    startRoundView = null;
    // Home and stats listeners are cleared like the others, even though the fragment never held
    // these views.
    homeView.setOnClickListener(null);
    homeView = null;
    statsView.setOnClickListener(null);
    statsView = null;
  }
}
