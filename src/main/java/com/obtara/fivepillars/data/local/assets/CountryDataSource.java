package com.obtara.fivepillars.data.local.assets;

import android.content.res.AssetManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.remote.models.CountryJsonModel;

import rx.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class CountryDataSource {

    private static final String tag = Logger.tagFor(CountryDataSource.class);

    private ObjectMapper objectMapper;
    private AssetManager assetManager;

    public CountryDataSource(AssetManager assetManager) {
        this.assetManager = assetManager;
        objectMapper = new ObjectMapper();
    }

    /**
     * Reads countries.json from the assets on every call. A missing asset or malformed JSON does
     * not throw: Jackson parse errors are IOExceptions, so they come back through Observable.error.
     */
    public Observable<List<CountryJsonModel>> loadCountries() {
        Observable<List<CountryJsonModel>> result;

        try {
            InputStream inputStream = assetManager.open("countries.json");
            // Arrays.asList gives a fixed-size list, so callers cannot add or remove countries.
            result = Observable.just(Arrays.asList(objectMapper.readValue(inputStream, CountryJsonModel[].class)));
        } catch (IOException e) {
            result = Observable.error(e);
        }

        return result;
    }
}
