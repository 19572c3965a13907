/*
 * Wires a NotificationsFragment to its presenter. The Builder collects an ActivityModule, an
 * optional NotificationsModule and an AppComponent, and build() checks them before constructing
 * the component. initialize() then chains providers from the Activity through the router to the
 * presenter. inject() hands that presenter to the fragment through a members injector. The
 * Activity and presenter providers are wrapped by DoubleCheck, so one component yields at most one
 * of each, while a component from another build() call yields new ones.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.NotificationsModule;
import com.obtara.fivepillars.di.factories.NotificationsPresenterFactory;
import com.obtara.fivepillars.di.factories.NotificationsViewFactory;
import com.obtara.fivepillars.ui.modules.home.notifications.NotificationsContract;
import com.obtara.fivepillars.ui.modules.home.notifications.NotificationsFragment;
import com.obtara.fivepillars.ui.modules.home.notifications.NotificationsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationsComponent implements NotificationsFragmentInjector {
  private Provider<Activity> activity;

  private Provider<NotificationsContract.NotificationsRouter> viewProvider;

  private Provider<NotificationsContract.NotificationsPresenter> presenterProvider;

  private MembersInjector<NotificationsFragment> fragmentInjector;

  private NotificationsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the module's Activity, so every later get() in this component returns
    // the same instance.
    this.activity = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    // This provider is not wrapped in DoubleCheck, so each get() goes back to the factory. It
    // reads the activity field, which must already be assigned above.
    this.viewProvider =
        NotificationsPresenterFactory.create(builder.notificationsModule, activity);

    // The presenter is memoized, so fragments injected by this component share one presenter built
    // from the router provider.
    this.presenterProvider =
        DoubleCheck.provider(NotificationsViewFactory.create(builder.notificationsModule, viewProvider));

    this.fragmentInjector = NotificationsFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NotificationsModule notificationsModule;

    private AppComponent appComponent;

    private Builder() {}

    public NotificationsFragmentInjector build() {
      // ActivityModule is checked first, so if both it and the AppComponent are missing, the
      // exception names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (notificationsModule == null) {
        // The default module is stored in the builder, so a second build() reuses this same
        // instance.
        this.notificationsModule = new NotificationsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NotificationsComponent(this);
    }

    public Builder setAppDependencies(AppComponent appComponent) {
      // A null argument fails here with NullPointerException rather than at build(). Calling the
      // setter again replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setNotificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }
  }
}
