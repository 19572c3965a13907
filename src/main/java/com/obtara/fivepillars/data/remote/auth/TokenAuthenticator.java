package com.obtara.fivepillars.data.remote.auth;

import android.util.Log;

import c.aa;
import c.ac;
import c.ae;
import c.b_2;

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

import e.m;

import java.io.IOException;

/**
 * Chooses between renewing the CSRF token, the auth token, or logging in again, based on the error
 * type in the failed response. It then rebuilds the request with the new header.
 */
public class TokenAuthenticator implements b_2 {

    private static final String TAG = Logger.tagFor(TokenAuthenticator.class);
    private AuthApi authApi;
    private AuthPrefs tokenStore;
    private UserPrefs deviceInfo;
    private ObjectMapper mapper;

    public TokenAuthenticator(AuthApi authApi, AuthPrefs tokenStore, UserPrefs deviceInfo) {
        this.mapper = new ObjectMapper();
        // With UNWRAP_ROOT_VALUE, the error JSON must sit inside one root object named for
        // ErrorJsonModel, or readValue fails.
        this.mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
        this.authApi = authApi;
        this.tokenStore = tokenStore;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Only a 200 stores a new token; any other status leaves the stored one unchanged.
     */
    private void refreshXcsrfToken() throws IOException {
        m<XcrfJsonModel> response = authApi.getXcsrfToken().a();
        switch (response.a()) {
            case 200:
                XcrfJsonModel json = response.d();
                Log.i(TAG, "refreshXcsrfToken: " + json.getTokenType());
                tokenStore.setXcsrfToken(json.getCsrfToken());
                break;
        }
    }

    private void refreshAuthToken() throws IOException {
        String formatted = "Bearer " + tokenStore.getAuthToken();
        m<AuthTokenJsonModel> response = authApi.refreshAuthToken(formatted).a();
        switch (response.a()) {
            case 200:
                AuthTokenJsonModel json = response.d();
                tokenStore.setAuthToken(json.getToken());
                break;
            // The CSRF token is renewed first because reloginWithUdid sends the stored one with
            // the login.
            case 401:
                refreshXcsrfToken();
                reloginWithUdid();
                break;
        }
    }

    private void reloginWithUdid() throws IOException {
        m<TokenResponse> response =
                authApi.loginWithUdid(tokenStore.getXcsrfToken(), deviceInfo.getUser().getUdid()).a();
        switch (response.a()) {
            case 200:
                TokenResponse json = response.d();
                tokenStore.setAuthToken(json.getToken());
                break;
        }
    }

    @Override
    public aa a(ae route, ac response) throws IOException {
        aa.a_2 requestBuilder = response.a().e();

        Log.d(TAG, "authenticate() " + response.a().a().toString());

        // IOExceptions from reading or parsing propagate out of this method, as do those from the
        // refresh calls.
        ErrorJsonModel errorModel = mapper.readValue(response.g().string(), ErrorJsonModel.class);
        // Error types not listed here refresh nothing and add no header.
        switch (errorModel.getType()) {
            case "TokenMismatchException":
                refreshXcsrfToken();
                // The header is read back from the store after the refresh, so it carries whatever
                // value the refresh left there.
                requestBuilder.a("X-CSRF-TOKEN", tokenStore.getXcsrfToken());
                break;
            case "TokenExpiredException":
            case "TokenInvalidException":
            case "JWTException":
                refreshAuthToken();
                requestBuilder.a("Authorization", "Bearer " + tokenStore.getAuthToken());
                break;
            case "TokenBlacklistedException":
                reloginWithUdid();
                requestBuilder.a("Authorization", "Bearer " + tokenStore.getAuthToken());
                break;
        }

        return requestBuilder.a();
    }
}
