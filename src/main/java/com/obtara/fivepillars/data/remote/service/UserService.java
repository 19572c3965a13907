/*
 * Wraps the game API's user endpoints. Each method turns its arguments into the form fields or
 * multipart part the endpoint expects, then calls GameApi. It composes the result with the error
 * mapper's single-error transformer before returning the Observable. The methods keep no state
 * between calls beyond the two inherited collaborators.
 */
package com.obtara.fivepillars.data.remote.service;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.logging.SymbolSpans;
import com.obtara.fivepillars.data.remote.api.GameApi;
import com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper;
import com.obtara.fivepillars.data.remote.models.PictureJsonModel;
import com.obtara.fivepillars.data.remote.models.UserJsonModel;
import com.obtara.fivepillars.data.remote.responses.BaseResponse;
import com.obtara.fivepillars.data.remote.responses.LoginResponse;
import com.obtara.fivepillars.data.remote.responses.ProfileResponse;
import com.obtara.fivepillars.data.remote.responses.StatsResponse;
import com.obtara.fivepillars.data.remote.responses.UserResponse;

import rx.Observable;

import java.io.File;
import java.util.HashMap;

import org.joda.time.format.ISODateTimeFormat;

/**
 * Service to manage connections to User APIs.
 */
public class UserService extends BaseService {
    private static final String TAG = Logger.tagFor(UserService.class);

    /**
     * Package-private, so instances come from the factory in this package.
     */
    UserService(GameApi gameApi, ApiErrorMapper errorMapper) {
        super(gameApi, errorMapper);
    }

    /**
     * Get info of the current user.
     * API: /get-my-info [GET]
     */
    public Observable<UserResponse> getMyInfo() {
        return gameApi
            .getMyInfo()
            .compose(errorMapper.<UserResponse>singleErrorTransformer());
    }

    /**
     * Register user device.
     * API: /udid-register [POST]
     * @param deviceUuid UUID of user's device
     */
    public Observable<LoginResponse> registerUdid(String fullName, String deviceUuid) {
        // The keys are the server's form field names. The full name is sent as given, with no
        // trimming or checks.
        HashMap<String, String> params = new HashMap<>();
        params.put("udid", deviceUuid);
        params.put("full-name", fullName);

        return gameApi
            .registerUdid(params)
            .compose(errorMapper.<LoginResponse>singleErrorTransformer());
    }

    /**
     * Register/Sign in using facebook account.
     * API: /login-with-social-app [POST]
     * @param facebookToken facebook access token
     */
    public Observable<LoginResponse> loginWithFacebook(String udid, String facebookToken) {
        // The Facebook token is always added, even if the caller passes null.
        HashMap<String, String> params = new HashMap<>();
        params.put("facebook-access-token", facebookToken);
        // The udid field is sent only when a device identifier is known. That lets the same call
        // serve a sign-in from a fresh install.
        if (udid != null) {
            params.put("udid", udid);
        }

        return gameApi
            .loginWithSocialApp(params)
            .compose(errorMapper.<LoginResponse>singleErrorTransformer());
    }

    /**
     * Update user profile
     * API: /settings [PUT]
     * @param model Data Transfer Object of user profile
     */
    public Observable<ProfileResponse> updateProfile(UserJsonModel model) {
        HashMap<String, String> params = new HashMap<>();
        params.put("full-name", model.getFullName());
        // The birth date is printed as a full ISO 8601 date-time with milliseconds and offset, for
        // example 1990-05-01T00:00:00.000+02:00.
        params.put("dob", ISODateTimeFormat.dateTime().print(model.getDob()));
        // The gender field is left out of the PATCH when SymbolSpans.isNotEmpty rejects the value.
        if (SymbolSpans.isNotEmpty(model.getGender())) {
            params.put("gender", model.getGender());
        }
        // Unlike gender, country and email are added unconditionally.
        params.put("country", model.getCountry());
        params.put("email", model.getEmail());

        return gameApi.updateSettings(params)
            .compose(errorMapper.<ProfileResponse>singleErrorTransformer());
    }

    /**
     * Upload image to server
     * API: /upload-image [POST]
     * @param file File to be uploaded
     */
    public Observable<PictureJsonModel> uploadPicture(File file) {
        // Builds one multipart part named picture, takes its file name from the file, and declares
        // the wildcard image type. OkHttp reads the file when the body is written, not here.
        MultipartBody.Part part = MultipartBody.Part.createFormData("picture", file.getName(),
            RequestBody.create(MediaType.parse("image/*"), file));

        return gameApi
            .uploadImage(part)
            .compose(errorMapper.<PictureJsonModel>singleErrorTransformer());
    }

    /**
     * Get user statistics
     * API: /statistics/player [GET]
     */
    public Observable<StatsResponse> getStatistics() {
        return gameApi
            .getPlayerStatistics()
            .compose(errorMapper.<StatsResponse>singleErrorTransformer());
    }

    /**
     * API: /share [POST]
     */
    public Observable<BaseResponse> getShareLink() {
        // Issues a POST to share with no body fields and routes failures through the same error
        // transformer.
        return gameApi
            .share()
            .compose(errorMapper.<BaseResponse>singleErrorTransformer());
    }
}
