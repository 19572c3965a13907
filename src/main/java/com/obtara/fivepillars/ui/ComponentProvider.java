/*
 * Supplies the Android main-thread RxJava scheduler as its ResultProvider scheduler, so work
 * observed on it runs on the UI thread.
 */
package com.obtara.fivepillars.ui;

import com.obtara.fivepillars.data.tasks.ResultProvider;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class ComponentProvider implements ResultProvider {
  @Override public Scheduler getScheduler() {
    return AndroidSchedulers.mainThread();
  }
}
