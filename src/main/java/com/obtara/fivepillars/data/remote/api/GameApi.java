/*
 * Declares the game server's endpoints as Retrofit calls that return RxJava 1 Observables. Paths
 * are relative, so they resolve against the Retrofit base URL. Form-encoded endpoints take their
 * fields as string maps built by the services. A caller omits an optional field by leaving its key
 * out of the map.
 */
package com.obtara.fivepillars.data.remote.api;

import okhttp3.MultipartBody;

import com.obtara.fivepillars.data.remote.models.PictureJsonModel;
import com.obtara.fivepillars.data.remote.models.SPBoardJsonModel;

import retrofit2.http.FieldMap;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;

import java.util.Map;

/**
 * Every endpoint returns rx.Observable of its response type. The services in this package chain
 * singleErrorTransformer onto each one before returning it.
 */
public interface GameApi {
    @POST(value = "share")
    rx.Observable<com.obtara.fivepillars.data.remote.responses.BaseResponse> share();

    /**
     * Every entry in the map becomes one form field, so the caller decides which registration
     * fields are sent.
     */
    @retrofit2.http.FormUrlEncoded @POST(value = "udid-register")
    rx.Observable<com.obtara.fivepillars.data.remote.responses.LoginResponse> registerUdid(@FieldMap Map<String, String> options);

    /**
     * The game reference is sent as its own game-reference form field, next to the map's entries.
     * If the map also held that key, the field would be sent twice.
     */
    @retrofit2.http.FormUrlEncoded @POST(value = "single-player/finish-game")
    rx.Observable<com.obtara.fivepillars.data.remote.responses.UserDetailResponse> finishGame(@retrofit2.http.Field(value = "game-reference") int game,
                                                                           @FieldMap Map<String, String> params);

    @retrofit2.http.FormUrlEncoded @POST(value = "single-player/new-game")
    rx.Observable<com.obtara.fivepillars.data.remote.responses.GameResponse> startNewGame(@FieldMap Map<String, String> params);

    @GET(value = "statistics/player")
    rx.Observable<com.obtara.fivepillars.data.remote.responses.StatsResponse> getPlayerStatistics();

    /**
     * The multipart request takes one prebuilt part, so the caller sets the part's form name, file
     * name and media type.
     */
    @POST(value = "upload-image")
    @Multipart
    rx.Observable<PictureJsonModel> uploadImage(@Part MultipartBody.Part part);

    /**
     * Uses PATCH with form-encoded fields, so only the keys present in the map go to the server.
     */
    @PATCH(value = "settings")
    @retrofit2.http.FormUrlEncoded
    rx.Observable<com.obtara.fivepillars.data.remote.responses.ProfileResponse> updateSettings(@FieldMap Map<String, String> profile);

    /**
     * The same endpoint serves both registration and sign-in; the map's keys decide which
     * credentials the server sees.
     */
    @retrofit2.http.FormUrlEncoded @POST(value = "login-with-social-app")
    rx.Observable<com.obtara.fivepillars.data.remote.responses.LoginResponse> loginWithSocialApp(@FieldMap Map<String, String> params);

    @GET(value = "get-my-info")
    rx.Observable<com.obtara.fivepillars.data.remote.responses.UserResponse> getMyInfo();

    @GET(value = "single-player/category-board")
    rx.Observable<SPBoardJsonModel> getCategoryBoard();
}
