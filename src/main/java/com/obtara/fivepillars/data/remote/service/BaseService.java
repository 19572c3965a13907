/*
 * Holds the game API and error mapper that the service subclasses share. The fields and
 * constructor are package-private, so only classes in this package can build a service or read
 * these collaborators.
 */
package com.obtara.fivepillars.data.remote.service;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.remote.api.GameApi;
import com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper;

public class BaseService {
    private static final String TAG = Logger.tagFor(BaseService.class);
    final GameApi gameApi;
    final ApiErrorMapper errorMapper;

    BaseService(GameApi gameApi, ApiErrorMapper errorMapper) {
        this.gameApi = gameApi;
        this.errorMapper = errorMapper;
    }
}
