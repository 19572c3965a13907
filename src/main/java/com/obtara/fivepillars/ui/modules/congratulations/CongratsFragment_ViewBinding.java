/*
 * A ButterKnife Unbinder for CongratsFragment. The constructor records the fragment and ignores
 * the source view, and unbind releases the fragment exactly once.
 */
package com.obtara.fivepillars.ui.modules.congratulations;

import android.view.View;

import butterknife.Unbinder;

/**
 * CongratsFragment has no bound fields or click handlers, so this only holds the target until
 * unbind.
 */
public class CongratsFragment_ViewBinding implements Unbinder {
  private CongratsFragment target;

  public CongratsFragment_ViewBinding(CongratsFragment target, View source) {
    // source is unused because no views are looked up.
    this.target = target;
  }

  @Override
  public void unbind() {
    CongratsFragment target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
