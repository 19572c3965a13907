/*
 * Single shared, stateless factory that hands out a new ConfigConstants on every get(), reaching
 * the package-private constructor because it sits in the same package.
 */
package com.obtara.fivepillars.data.local.config;

import dagger.internal.Factory;

public final class ConfigConstantsFactory implements Factory<ConfigConstants> {
    private static final ConfigConstantsFactory INSTANCE = new ConfigConstantsFactory();

    public static Factory<ConfigConstants> getInstance() { return INSTANCE; }

    public ConfigConstants newInstance() {
        return new ConfigConstants();
    }

    @Override
    public ConfigConstants get() {
        return newInstance();
    }
}
