/*
 * Holds the prefs store, config constants and remote service that the repositories in this package
 * share, each set once by the constructor. Subclasses pass narrower types such as UserPrefs up
 * here and keep their own typed references, since these fields are private.
 */
package com.obtara.fivepillars.data.repository2;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.local.config.ConfigConstants;
import com.obtara.fivepillars.data.local.prefs.BasePrefs;
import com.obtara.fivepillars.data.remote.service.BaseService;
import com.obtara.fivepillars.data.repository.Repository;

/**
 * Base class for repositories.
 */
public class BaseRepository implements Repository {

    private static final String TAG = Logger.tagFor(BaseRepository.class);

    private BasePrefs dataSource;
    private ConfigConstants localSource;
    private BaseService remoteSource;

    public BaseRepository(BasePrefs dataSource, ConfigConstants localSource, BaseService remoteSource) {
        this.dataSource = dataSource;
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
