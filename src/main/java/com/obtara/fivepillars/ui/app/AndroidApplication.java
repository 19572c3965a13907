/*
 * Application subclass that, when the process starts, logs the device's screen size and density,
 * builds the app-wide dependency-injection component from an ApplicationModule holding this
 * application, and starts Stetho with default settings. The component is kept in a field and
 * handed out through getComponent, so callers get null until onCreate has finished.
 */
package com.obtara.fivepillars.ui.app;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.obtara.fivepillars.component.AppComponent;
import com.obtara.fivepillars.component.DaggerAppComponent;
import com.obtara.fivepillars.common.logging.DisplayUtil;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.di.factories.ApplicationModule;

public class AndroidApplication extends MultiDexApplication {

    private static final String logTag = Logger.tagFor(AndroidApplication.class);

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
    }

    private void initialize() {
        logScreenInfo();
        setupOptional();
        // Built after the screen logging and before Stetho starts; any later lifecycle step that
        // asks for the component finds it set.
        buildComponent();
        com.facebook.stetho.Stetho.initializeWithDefaults(this);
    }

    private void setupOptional() {
    }

    private void logScreenInfo() {

        Logger.logDebug(logTag, "ScreenSizeValue: " + DisplayUtil.getScreenWidth(this) + " x " + DisplayUtil.getScreenHeight(this));
        Logger.logDebug(logTag, "ScreenSizeName: " + DisplayUtil.getScreenSizeName(this));
        Logger.logDebug(logTag, "ScreenDensityValue: " + DisplayUtil.getDensityDpi(this));
        Logger.logDebug(logTag, "ScreenDensityName: " + DisplayUtil.getDensityName(this));
    }

    private void buildComponent() {
        component = DaggerAppComponent.builder()
                .appModule(new ApplicationModule(this))
                .build();
    }

    /**
     * Get the Main Application component for dependency injection.
     */
    public AppComponent getComponent() {
        return component;
    }

    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so secondary dex files are installed before
        // initialize touches classes that may live in them.
        MultiDex.install(this);
    }
}
