package com.obtara.fivepillars.data.remote.api;

import c.w;

import com.obtara.fivepillars.data.remote.models.PictureJsonModel;
import com.obtara.fivepillars.data.remote.models.SPBoardJsonModel;

import e.c.d_2;
import e.c.f_2;
import e.c.l;
import e.c.n;
import e.c.o;
import e.c.q;

import java.util.Map;

/**
 * Every endpoint returns f.e_2 of its response type. The services in this package chain
 * singleErrorTransformer onto each one before returning it.
 */
public interface GameApi {
    @o(a = "share")
    f.e_2<com.obtara.fivepillars.data.remote.responses.BaseResponse> share();

    @e.c.e_2 @o(a = "udid-register")
    f.e_2<com.obtara.fivepillars.data.remote.responses.LoginResponse> registerUdid(@d_2 Map<String, String> options);

    /**
     * The game reference is bound to the name game-reference, separately from the map entries.
     */
    @e.c.e_2 @o(a = "single-player/finish-game")
    f.e_2<com.obtara.fivepillars.data.remote.responses.UserDetailResponse> finishGame(@e.c.c_2(a = "game-reference") int game,
                                                                           @d_2 Map<String, String> params);

    @e.c.e_2 @o(a = "single-player/new-game")
    f.e_2<com.obtara.fivepillars.data.remote.responses.GameResponse> startNewGame(@d_2 Map<String, String> params);

    @f_2(a = "statistics/player")
    f.e_2<com.obtara.fivepillars.data.remote.responses.StatsResponse> getPlayerStatistics();

    /**
     * Takes a single prebuilt part; UserService.uploadPicture names it picture.
     */
    @o(a = "upload-image")
    @l
    f.e_2<PictureJsonModel> uploadImage(@q w.b_2 part);

    @n(a = "settings")
    @e.c.e_2
    f.e_2<com.obtara.fivepillars.data.remote.responses.ProfileResponse> updateSettings(@d_2 Map<String, String> profile);

    @e.c.e_2 @o(a = "login-with-social-app")
    f.e_2<com.obtara.fivepillars.data.remote.responses.LoginResponse> loginWithSocialApp(@d_2 Map<String, String> params);

    @f_2(a = "get-my-info")
    f.e_2<com.obtara.fivepillars.data.remote.responses.UserResponse> getMyInfo();

    @f_2(a = "single-player/category-board")
    f.e_2<SPBoardJsonModel> getCategoryBoard();
}
