/*
 * Builds the graph for one round-result page within the match result screen and injects its
 * presenter into an MPRoundResultPageFragment. initialize links the memoized activity to an
 * uncached host-activity provider. That provider feeds a memoized presenter, and the presenter is
 * handed to the page fragment's members injector. The builder requires an ActivityModule and an
 * AppComponent and defaults the RoundResultPageModule.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.RoundResultPageModule;
import com.obtara.fivepillars.di.factories.RoundResultPresenterProvider;
import com.obtara.fivepillars.di.factories.RoundResultViewProvider;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.MPRoundResultPageFragment;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.PageFragmentMembersInjector;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.RoundResultPageContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MPRoundResultPageComponent implements MPRoundResultPageFragmentInjector {
  private Provider<Activity> activityProvider;

  private Provider<RoundResultPageContract.HostActivityContract> roundResultViewProvider;

  private Provider<RoundResultPageContract.PagePresenterContract> roundResultPresenterProvider;

  private MembersInjector<MPRoundResultPageFragment> pageFragmentMembersInjector;

  /**
   * Private; instances come only from the builder's build().
   */
  private MPRoundResultPageComponent(MPRoundResultPageComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MPRoundResultPageComponentBuilder builder() {
    return new MPRoundResultPageComponentBuilder();
  }

  /**
   * Assigned in dependency order, since each create call captures the provider field value current
   * at that moment.
   */
  private void initialize(final MPRoundResultPageComponentBuilder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
    // Not memoized: each get() runs RoundResultViewProvider again, though it always reads the same
    // cached Activity.
    this.roundResultViewProvider =
        RoundResultViewProvider.create(builder.roundResultPageModule, activityProvider);
    // One presenter per component; it is built on its first get() and reused after that.
    this.roundResultPresenterProvider =
        DoubleCheck.provider(
            RoundResultPresenterProvider.create(builder.roundResultPageModule, roundResultViewProvider));
    this.pageFragmentMembersInjector =
        PageFragmentMembersInjector.create(roundResultPresenterProvider);
  }

  /**
   * Several page fragments injected through one component would share this single presenter.
   */
  @Override
  public void inject(MPRoundResultPageFragment fragment) {
    pageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null with NullPointerException and return the builder.
   */
  public static final class MPRoundResultPageComponentBuilder {
    private ActivityModule activityModule;

    private RoundResultPageModule roundResultPageModule;

    private AppComponent appComponent;

    private MPRoundResultPageComponentBuilder() {
    }

    public MPRoundResultPageComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public MPRoundResultPageComponentBuilder roundResultPageModule(
        RoundResultPageModule roundResultPageModule) {
      this.roundResultPageModule = Preconditions.checkNotNull(roundResultPageModule);
      return this;
    }

    public MPRoundResultPageComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing ActivityModule or AppComponent throws IllegalStateException; a missing page module
     * is replaced with a new default instance.
     */
    public MPRoundResultPageFragmentInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (roundResultPageModule == null) {
        this.roundResultPageModule = new RoundResultPageModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MPRoundResultPageComponent(this);
    }
  }
}
