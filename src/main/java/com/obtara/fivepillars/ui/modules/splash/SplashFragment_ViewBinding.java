/*
 * Binds and clears SplashFragment's animation view. The constructor looks up the required
 * LottieAnimationView in the inflated layout, and unbind nulls that field and the target.
 */
package com.obtara.fivepillars.ui.modules.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.fivepillars.R;

public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    target.splashAnimationView = Utils.findRequiredViewAsType(source, R.id.FragmentSplash_animation_view, "field 'splashAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    SplashFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashAnimationView = null;
  }
}
