/*
 * Wires a board row holder to its layout: the constructor looks up the round indicator and the
 * five pillar image views, gives each image a click listener that calls the matching select
 * method, and fills itemImageViews with the same five views in order. unbind reverses this once,
 * nulling the holder's fields and detaching every listener so the views stop calling into the
 * holder.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.board;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class SPBoardAdapter$BoardItemViewHolder_ViewBinding implements Unbinder {
  private SPBoardAdapter.BoardItemViewHolder target;

  /**
   * The five button fields keep the clicked views only so that unbind can remove their listeners.
   */
  private View ivImanButton;

  private View ivSalahButton;

  private View ivZakahButton;

  private View ivSawmButton;

  private View ivHajjButton;

  public SPBoardAdapter$BoardItemViewHolder_ViewBinding(final SPBoardAdapter.BoardItemViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout, naming the field or
    // method in the message.
    target.roundIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.ItemSPBoard_round_indicator_imageview, "field 'roundIndicatorImageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ItemSPBoard_1_imageview, "method 'selectIman'");
    ivImanButton = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, so a fast double
    // tap selects only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIman();
      }
    });
    view = Utils.findRequiredView(source, R.id.ItemSPBoard_2_imageview, "method 'selectSalah'");
    ivSalahButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSalah();
      }
    });
    view = Utils.findRequiredView(source, R.id.ItemSPBoard_3_imageview, "method 'selectZakah'");
    ivZakahButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectZakah();
      }
    });
    view = Utils.findRequiredView(source, R.id.ItemSPBoard_4_imageview, "method 'selectSawm'");
    ivSawmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSawm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ItemSPBoard_5_imageview, "method 'selectHajj'");
    ivHajjButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHajj();
      }
    });
    // The list order follows ids 1 to 5, so itemImageViews index i is the same view that fires the
    // listener for pillar button i+1.
    target.itemImageViews = Utils.listOf(
        Utils.<ImageView>findRequiredViewAsType(source, R.id.ItemSPBoard_1_imageview, "field 'itemImageViews'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.ItemSPBoard_2_imageview, "field 'itemImageViews'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.ItemSPBoard_3_imageview, "field 'itemImageViews'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.ItemSPBoard_4_imageview, "field 'itemImageViews'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.ItemSPBoard_5_imageview, "field 'itemImageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    SPBoardAdapter.BoardItemViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundIndicatorImageView = null;
    target.itemImageViews = null;

    // Listeners are cleared before the references are dropped; otherwise the views would still
    // hold callbacks into the old holder.
    ivImanButton.setOnClickListener(null);
    ivImanButton = null;
    ivSalahButton.setOnClickListener(null);
    ivSalahButton = null;
    ivZakahButton.setOnClickListener(null);
    ivZakahButton = null;
    ivSawmButton.setOnClickListener(null);
    ivSawmButton = null;
    ivHajjButton.setOnClickListener(null);
    ivHajjButton = null;
  }
}
