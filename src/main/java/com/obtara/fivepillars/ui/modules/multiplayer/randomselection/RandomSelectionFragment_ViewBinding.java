/*
 * Binds RandomSelectionFragment's annotated fields and click handlers to views inside a given
 * root. The constructor looks up each required id, casts it to the field's type and attaches
 * debounced listeners that call onStartMatchClick, onBackPressClick and onHomeClick. The three
 * clickable views are kept so unbind can remove their listeners. unbind nulls every bound field
 * and listener, and a second call throws IllegalStateException.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.randomselection;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class RandomSelectionFragment_ViewBinding implements Unbinder {
  private RandomSelectionFragment target;

  private View startMatchView;

  private View backView;

  private View homeView;

  /**
   * A required lookup throws if the id is missing from source or the view has the wrong type. The
   * description strings name the field or method in that error.
   */
  public RandomSelectionFragment_ViewBinding(final RandomSelectionFragment target, View source) {
    this.target = target;

    View view;
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.FragmentRandomSelection_avatar_imageview, "field 'avatarImageView'", CircularImageView.class);
    // The start button is both a field and a click target, so it is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.FragmentRandomSelection_start_match_button, "field 'startMatchButton' and method 'onStartMatchClick'");
    target.startMatchButton = Utils.castView(view, R.id.FragmentRandomSelection_start_match_button, "field 'startMatchButton'", Button.class);
    startMatchView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the previous click's
    // reset has been posted back to the main thread. A fast double tap therefore calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartMatchClick();
      }
    });
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRandomSelection_name_textview, "field 'nameTextView'", FontTextView.class);
    target.waitingProgressBar = Utils.findRequiredViewAsType(source, R.id.FragmentRandomSelection_progress_bar, "field 'waitingProgressBar'", ProgressBar.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRandomSelection_status_textview, "field 'statusTextView'", TextView.class);
    // Back and home have no fields; their views are kept only so unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.FragmentRandomSelection_back_imageview, "method 'onBackPressClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentRandomSelection_home_imageview, "method 'onHomeClick'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick();
      }
    });
  }

  @Override
  public void unbind() {
    RandomSelectionFragment target = this.target;
    // Clearing target first makes any repeated unbind fail here instead of dereferencing fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.startMatchButton = null;
    target.nameTextView = null;
    target.waitingProgressBar = null;
    target.statusTextView = null;

    startMatchView.setOnClickListener(null);
    startMatchView = null;
    backView.setOnClickListener(null);
    backView = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
