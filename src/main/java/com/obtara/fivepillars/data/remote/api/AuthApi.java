/*
 * Declares the synchronous Retrofit calls used to renew credentials. One fetches a CSRF token, one
 * trades the current bearer token for a new one, and one logs in again from the device identifier
 * with the CSRF token sent as a header.
 */
package com.obtara.fivepillars.data.remote.api;

import com.obtara.fivepillars.data.remote.models.AuthTokenJsonModel;
import com.obtara.fivepillars.data.remote.models.XcrfJsonModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * TokenAuthenticator calls execute() on each of these and checks the status code before reading the
 * body.
 */
public interface AuthApi {
    /**
     * The CSRF token goes in the X-CSRF-TOKEN header and the device identifier goes in the udid
     * form field of the POST body.
     */
    @FormUrlEncoded @POST(value = "udid-login")
    retrofit2.Call<com.obtara.fivepillars.data.remote.responses.TokenResponse> loginWithUdid(@Header(value = "X-CSRF-TOKEN") String
                                                                            xcsrfToken, @Field(value = "udid") String udid);

    @GET(value = "get-x-csrf")
    retrofit2.Call<XcrfJsonModel> getXcsrfToken();

    /**
     * The caller passes the whole Authorization header value, including the Bearer prefix.
     */
    @GET(value = "refresh-authorization-token")
    retrofit2.Call<AuthTokenJsonModel> refreshAuthToken(@Header(value = "Authorization") String token);
}
