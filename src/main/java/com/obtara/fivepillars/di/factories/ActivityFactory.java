/*
 * Supplies an Activity by asking the ActivityModule for it on every get() call; a null answer
 * throws NullPointerException with the message below.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

public final class ActivityFactory implements dagger.internal.Factory<Activity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    // This check runs only when JVM assertions are enabled; otherwise a null module is only
    // noticed when get() dereferences it.
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<Activity> create(ActivityModule module) {  
    return new ActivityFactory(module);
  }

  @Override
  public Activity get() {  
    return dagger.internal.Preconditions.checkNotNull(module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
