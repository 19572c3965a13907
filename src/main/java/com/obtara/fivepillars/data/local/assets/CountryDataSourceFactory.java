/*
 * Builds a new CountryDataSource on every get(), taking the AssetManager from the injected
 * provider at that moment; each data source it returns rereads its asset file on every load.
 */
package com.obtara.fivepillars.data.local.assets;

import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryDataSourceFactory implements Factory<CountryDataSource> {
    private final Provider<AssetManager> assetManagerProvider;

    public CountryDataSourceFactory(Provider<AssetManager> assetManagerProvider) {
        // Enforced only with assertions enabled; otherwise a null provider fails later, inside
        // newInstance.
        assert assetManagerProvider != null;
        this.assetManagerProvider = assetManagerProvider;
    }

    public static Factory<CountryDataSource> create(Provider<AssetManager> assetManagerProvider) {
        return new CountryDataSourceFactory(assetManagerProvider);
    }

    public CountryDataSource newInstance() {
        return new CountryDataSource(assetManagerProvider.get());
    }

    @Override
    public CountryDataSource get() {
        return newInstance();
    }
}
