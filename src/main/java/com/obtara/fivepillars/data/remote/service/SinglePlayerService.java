package com.obtara.fivepillars.data.remote.service;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.remote.api.GameApi;
import com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper;
import com.obtara.fivepillars.data.remote.responses.GameResponse;
import com.obtara.fivepillars.data.remote.responses.UserDetailResponse;
import com.obtara.fivepillars.data.remote.models.SPBoardJsonModel;

import rx.Observable;

import java.util.HashMap;

/**
 * Single-player calls. Each one pipes its result through errorMapper.singleErrorTransformer, so
 * failures pass through ApiErrorMapper.
 */
public class SinglePlayerService extends BaseService {
    private static final String TAG = Logger.tagFor(SinglePlayerService.class);

    SinglePlayerService(GameApi gameApi, ApiErrorMapper errorMapper) {
        super(gameApi, errorMapper);
    }

    /**
     * Get category board.
     * API: /single-player/category-board [GET]
     * @return category board
     */
    public Observable<SPBoardJsonModel> getCategoryBoard() {
        return gameApi
            .getCategoryBoard()
            .compose(errorMapper.<SPBoardJsonModel>singleErrorTransformer());
    }

    /**
     * Finish a game.
     * API: /single-player/finish-game [POST]
     */
    public Observable<UserDetailResponse> finishGame
        (int gameReference, HashMap<String, String> params) {
        // params are sent as given; the caller builds the whole map.
        return gameApi
            .finishGame(gameReference, params)
            .compose(errorMapper.<UserDetailResponse>singleErrorTransformer());
    }

    /**
     * Start a new game.
     * API: /single-player/new-game [POST]
     * @param categoryReference reference of category to play
     * @return new game
     */
    public Observable<GameResponse> startNewGame(Integer categoryReference) {
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf turns 12 into "12", and turns a null Integer into the text "null", which
        // is then sent.
        params.put("category-reference", String.valueOf(categoryReference));

        return gameApi.startNewGame(params)
            .compose(errorMapper.<GameResponse>singleErrorTransformer());
    }
}
