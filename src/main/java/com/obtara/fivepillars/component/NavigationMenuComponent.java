/*
 * Builds the navigation menu's graph and injects its presenter into a NavigationMenuFragment.
 * initialize chains a memoized activity into an uncached router provider. The router feeds a
 * memoized presenter, and only that presenter is passed to the fragment's members injector. The
 * builder requires an ActivityModule and an AppComponent and falls back to a default
 * NavigationMenuModule.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.NavigationMenuModule;
import com.obtara.fivepillars.di.factories.NavigationMenuPresenterFactory;
import com.obtara.fivepillars.di.factories.NavigationMenuViewFactory;
import com.obtara.fivepillars.ui.modules.home.navigationmenu.NavigationMenuContract;
import com.obtara.fivepillars.ui.modules.home.navigationmenu.NavigationMenuFragment;
import com.obtara.fivepillars.ui.modules.home.navigationmenu.NavigationMenuFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationMenuComponent implements NavigationMenuFragmentInjector {
  private Provider<Activity> activityProvider;

  private Provider<NavigationMenuContract.NavigationMenuRouter> navigationMenuViewProvider;

  private Provider<NavigationMenuContract.NavigationMenuPresenter> navigationMenuPresenterProvider;

  private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;

  /**
   * Private; build() is the only caller, so the modules are always checked or defaulted first.
   */
  private NavigationMenuComponent(NavigationMenuComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static NavigationMenuComponentBuilder builder() {
    return new NavigationMenuComponentBuilder();
  }

  /**
   * Statement order mirrors the dependencies: activity, router, presenter, injector. A provider
   * used before it is assigned would be captured as null.
   */
  private void initialize(final NavigationMenuComponentBuilder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
    // Not memoized: each get() calls NavigationMenuViewFactory again, over the same cached
    // Activity.
    this.navigationMenuViewProvider =
        NavigationMenuViewFactory.create(builder.navigationMenuModule, activityProvider);
    // The presenter is built lazily on its first get() and then reused for the life of this
    // component.
    this.navigationMenuPresenterProvider =
        DoubleCheck.provider(
            NavigationMenuPresenterFactory.create(builder.navigationMenuModule, navigationMenuViewProvider));
    this.navigationMenuFragmentMembersInjector =
        NavigationMenuFragment_MembersInjector.create(navigationMenuPresenterProvider);
  }

  /**
   * Repeated inject calls share one presenter, because it comes from the DoubleCheck provider.
   */
  @Override
  public void inject(NavigationMenuFragment fragment) {
    navigationMenuFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null with NullPointerException and return the builder.
   */
  public static final class NavigationMenuComponentBuilder {
    private ActivityModule activityModule;

    private NavigationMenuModule navigationMenuModule;

    private AppComponent appComponent;

    private NavigationMenuComponentBuilder() {
    }

    public NavigationMenuComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public NavigationMenuComponentBuilder navigationMenuModule(NavigationMenuModule navigationMenuModule) {
      this.navigationMenuModule = Preconditions.checkNotNull(navigationMenuModule);
      return this;
    }

    public NavigationMenuComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming ActivityModule or AppComponent when either is absent,
     * and substitutes a new NavigationMenuModule when none was set.
     */
    public NavigationMenuFragmentInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (navigationMenuModule == null) {
        this.navigationMenuModule = new NavigationMenuModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NavigationMenuComponent(this);
    }
  }
}
