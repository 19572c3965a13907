/*
 * Recovers from HTTP 401 responses for OkHttp. It reads the error body, renews whichever
 * credential the error type names, and returns a copy of the failed request with the fresh header.
 * Renewal goes through AuthApi synchronously on the calling thread. New tokens are written into
 * AuthPrefs, and the retry's headers are read back from there. An expired or invalid bearer token
 * is refreshed first; if that refresh is rejected with 401, a new CSRF token is fetched and the
 * device logs in again by its UUID. Returning null tells OkHttp to stop and deliver the 401.
 */
package com.obtara.fivepillars.data.remote.auth;

import android.util.Log;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.Authenticator;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.local.prefs.AuthPrefs;
import com.obtara.fivepillars.data.local.prefs.UserPrefs;
import com.obtara.fivepillars.data.remote.api.AuthApi;
import com.obtara.fivepillars.data.remote.responses.TokenResponse;
import com.obtara.fivepillars.data.remote.models.AuthTokenJsonModel;
import com.obtara.fivepillars.data.remote.models.ErrorJsonModel;
import com.obtara.fivepillars.data.remote.models.XcrfJsonModel;


import java.io.IOException;

public class TokenAuthenticator implements Authenticator {

    private static final String TAG = Logger.tagFor(TokenAuthenticator.class);
    private AuthApi authApi;
    private AuthPrefs tokenStore;
    private UserPrefs deviceInfo;
    private ObjectMapper mapper;

    public TokenAuthenticator(AuthApi authApi, AuthPrefs tokenStore, UserPrefs deviceInfo) {
        this.mapper = new ObjectMapper();
        // Error bodies arrive inside a single root wrapper. This setting strips it, so
        // ErrorJsonModel maps the inner object.
        this.mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
        this.authApi = authApi;
        this.tokenStore = tokenStore;
        this.deviceInfo = deviceInfo;
    }

    private void refreshXcsrfToken() throws IOException {
        retrofit2.Response<XcrfJsonModel> response = authApi.getXcsrfToken().execute();
        // Only a 200 stores a token. Any other status leaves the stored CSRF token unchanged and
        // throws nothing.
        switch (response.code()) {
            case 200:
                XcrfJsonModel json = response.body();
                Log.i(TAG, "refreshXcsrfToken: " + json.getTokenType());
                tokenStore.setXcsrfToken(json.getCsrfToken());
                break;
        }
    }

    private void refreshAuthToken() throws IOException {
        String formatted = "Bearer " + tokenStore.getAuthToken();
        retrofit2.Response<AuthTokenJsonModel> response = authApi.refreshAuthToken(formatted).execute();
        switch (response.code()) {
            case 200:
                AuthTokenJsonModel json = response.body();
                tokenStore.setAuthToken(json.getToken());
                break;
            // A 401 here means the bearer token cannot be renewed, so the code falls back to a
            // full device login. The CSRF token is fetched first because the login call sends it
            // as a header.
            case 401:
                refreshXcsrfToken();
                reloginWithUdid();
                break;
        }
    }

    /**
     * Logs in with the stored CSRF token and the stored user's UUID. A status other than 200 keeps
     * the old auth token.
     */
    private void reloginWithUdid() throws IOException {
        retrofit2.Response<TokenResponse> response =
                authApi.loginWithUdid(tokenStore.getXcsrfToken(), deviceInfo.getUser().getUuid()).execute();
        switch (response.code()) {
            case 200:
                TokenResponse json = response.body();
                tokenStore.setAuthToken(json.getToken());
                break;
        }
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Request.Builder requestBuilder = response.request().newBuilder();

        Log.d(TAG, "authenticate() " + response.request().url().toString());

        // Reading the body consumes it. If the body is not the expected JSON, readValue throws and
        // the exception leaves authenticate.
        ErrorJsonModel errorModel = mapper.readValue(response.body().string(), ErrorJsonModel.class);
        // Error types not listed here refresh nothing and add no header, so no retry is made.
        switch (errorModel.getType()) {
            case "TokenMismatchException":
                refreshXcsrfToken();
                // header() replaces any existing value for the name, so the retry carries exactly
                // one CSRF token.
                requestBuilder.header("X-CSRF-TOKEN", tokenStore.getXcsrfToken());
                break;
            // These three error types share one path: refresh the bearer token, which can itself
            // fall back to a relogin.
            case "TokenExpiredException":
            case "TokenInvalidException":
            case "JWTException":
                refreshAuthToken();
                requestBuilder.header("Authorization", "Bearer " + tokenStore.getAuthToken());
                break;
            // A blacklisted token is not refreshed; the device logs in again at once. The login
            // reuses the stored CSRF token without fetching a new one.
            case "TokenBlacklistedException":
                reloginWithUdid();
                requestBuilder.header("Authorization", "Bearer " + tokenStore.getAuthToken());
                break;
        }

        // A request whose headers the renewal left as they were would only get the same 401, so
        // the 401 is handed back instead.
        Request retry = requestBuilder.build();
        return retry.headers().equals(response.request().headers()) ? null : retry;
    }
}
