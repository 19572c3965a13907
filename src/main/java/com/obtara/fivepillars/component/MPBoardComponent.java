/*
 * Builds the multiplayer board screen's graph and injects its presenter into an MPBoardFragment.
 * It wires a short chain: memoized activity, memoized view, memoized presenter, then the
 * fragment's members injector. The builder requires an ActivityModule and an AppComponent and
 * defaults the BoardModule.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.BoardModule;
import com.obtara.fivepillars.di.factories.BoardPresenterFactory;
import com.obtara.fivepillars.di.factories.BoardViewFactory;
import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardContract;
import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardFragment;
import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MPBoardComponent implements MPBoardInjector {
  private Provider<Activity> activityProvider;

  private Provider<MPBoardContract.Router> boardViewProvider;

  private Provider<MPBoardContract.Presenter> boardPresenterProvider;

  private MembersInjector<MPBoardFragment> mPBoardFragmentMembersInjector;

  /**
   * Only build() calls this, after validating its inputs.
   */
  private MPBoardComponent(MPBoardComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MPBoardComponentBuilder builder() {
    return new MPBoardComponentBuilder();
  }

  /**
   * The assignment order follows the dependency chain: each factory receives the provider assigned
   * just before it, so swapping two lines would pass a null provider.
   */
  private void initialize(final MPBoardComponentBuilder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
    // Wrapped in DoubleCheck, so one Router instance is created per component, on the first get().
    this.boardViewProvider =
        DoubleCheck.provider(BoardViewFactory.create(builder.boardModule, activityProvider));
    // One presenter per component; every fragment injected through it shares this instance.
    this.boardPresenterProvider =
        DoubleCheck.provider(BoardPresenterFactory.create(builder.boardModule, boardViewProvider));
    this.mPBoardFragmentMembersInjector =
        MPBoardFragment_MembersInjector.create(boardPresenterProvider);
  }

  @Override
  public void inject(MPBoardFragment fragment) {
    mPBoardFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters throw NullPointerException on null and return the builder for chaining.
   */
  public static final class MPBoardComponentBuilder {
    private ActivityModule activityModule;

    private BoardModule boardModule;

    private AppComponent appComponent;

    private MPBoardComponentBuilder() {
    }

    public MPBoardComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public MPBoardComponentBuilder boardModule(BoardModule boardModule) {
      this.boardModule = Preconditions.checkNotNull(boardModule);
      return this;
    }

    public MPBoardComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing ActivityModule or AppComponent throws IllegalStateException naming the class; a
     * missing BoardModule is replaced with a new default instance.
     */
    public MPBoardInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (boardModule == null) {
        this.boardModule = new BoardModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MPBoardComponent(this);
    }
  }
}
