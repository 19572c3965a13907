/*
 * Merges a profile Details and a List into one LevelBundle. ProfilePresenter.loadStats passes this
 * one shared instance to combineLatest as the combining function.
 */
package com.obtara.fivepillars.ui.modules.profile;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.ui.quiz.LevelBundle;

import java.util.List;

import rx.functions.Func2;

final class ProfileCombiner implements Func2 {

  private static final ProfileCombiner INSTANCE = new ProfileCombiner();

  private ProfileCombiner() {
  }

  public static Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o, Object o2) {
    return new LevelBundle((Details) o, (List) o2);
  }
}
