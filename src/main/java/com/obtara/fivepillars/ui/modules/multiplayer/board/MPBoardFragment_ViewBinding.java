/*
 * Binds MPBoardFragment's board RecyclerView field and routes clicks: the home icon to
 * onHomeClicked and the start-round button to onStartRoundButtonClicked. The two clickable views
 * are kept only so unbind can remove their listeners. unbind also nulls the RecyclerView field and
 * throws if it is called a second time.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.board;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class MPBoardFragment_ViewBinding implements Unbinder {
  private MPBoardFragment target;

  private View homeView;

  private View startRoundView;

  public MPBoardFragment_ViewBinding(final MPBoardFragment target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped id throws here, naming the field, rather than failing later in
    // setupBoard.
    target.boardItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.FragmentMPBoard_board_items_recyclerview, "field 'boardItemsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.FragmentMPBoard_home_imageview, "method 'onHomeClicked'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMPBoard_start_round_button, "method 'onStartRoundButtonClicked'");
    startRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartRoundButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MPBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boardItemsRecyclerView = null;

    homeView.setOnClickListener(null);
    homeView = null;
    startRoundView.setOnClickListener(null);
    startRoundView = null;
  }
}
