/*
 * Static helpers that build an ObjectAnimator for a named view or progress-bar property, set its
 * duration and interpolator, and start it at once. bounceScale and scaleView pass a null listener
 * to scaleViewWithListener, and animateProgress calls animateProgressDecelerate with a start of 0.
 * Only animateProgressRepeat returns its animator, so it is the one whose repeating run a caller
 * can stop later.
 */
package com.obtara.fivepillars.common.logging;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

public class AnimationHelper
{

  /**
   * Moves progress linearly from from to to. repeatMode and repeatCount take ValueAnimator's
   * constants, so RESTART with INFINITE loops until cancelled. The returned animator is already
   * running.
   */
  public static ObjectAnimator animateProgressRepeat(ProgressBar progressBar, int duration, int from, int to, int repeatMode, int repeatCount)
  {
    ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", from, to);

    progressAnimator.setDuration(duration);
    progressAnimator.setInterpolator(new LinearInterpolator());
    progressAnimator.setRepeatMode(repeatMode);
    progressAnimator.setRepeatCount(repeatCount);
    progressAnimator.start();
    return progressAnimator;
  }





  public static void fadeAlpha(View view, float alpha, int duration)
  {
    // ofFloat with a single value animates from the view's current alpha, so fadeAlpha(v, 0f, 300)
    // fades out from wherever it is over 300 ms.
    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", alpha);
    alphaAnimator.setDuration(duration);
    alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    alphaAnimator.start();
  }

  public static void bounceScale(View view, int duration, float from, float to)
  {
    scaleViewWithListener(view, duration, from, to, new BounceInterpolator(), null);
  }

  public static void scaleView(View view, int duration, float from, float to, Interpolator interpolator)
  {
    scaleViewWithListener(view, duration, from, to, interpolator, null);
  }

  public static void scaleViewWithListener(View view, int duration, float from, float to, Interpolator interpolator, Animator.AnimatorListener listener)
  {
    // X and Y share the same range so the view keeps its proportions while scaling about its pivot
    // point.
    PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", from, to);
    PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", from, to);
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
    animator.setInterpolator(interpolator);
    animator.setDuration(duration);
    // A null listener is skipped, which is what lets bounceScale and scaleView pass null.
    if (listener != null) animator.addListener(listener);
    animator.start();
  }

  public static void animateProgress(ProgressBar progressBar, int duration, int progress)
  {
    // Always starts at 0, so a bar already partway filled jumps back to empty before it fills to
    // progress.
    animateProgressDecelerate(progressBar, duration, 0, progress);
  }

  public static void animateProgressDecelerate(ProgressBar progressBar, int duration, int from, int to)
  {
    ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", from, to);

    progressAnimator.setDuration(duration);
    progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    progressAnimator.start();
  }

}
