/*
 * OkHttp interceptor that copies each outgoing request and sets JSON, connection, CSRF and bearer
 * authorization headers before passing it on. Both token values are read from AuthPrefs on every
 * call, so a changed token applies from the next request onward.
 */
package com.obtara.fivepillars.data.remote.interceptors;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import com.obtara.fivepillars.data.local.prefs.AuthPrefs;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {

    /**
     * Application prefs
     */
    private AuthPrefs tokenProvider;

    /**
     * @param appPrefs Application prefs
     */
    public AuthInterceptor(AuthPrefs appPrefs) {
        this.tokenProvider = appPrefs;
    }

    /**
     * Set required request headers
     *
     * @param chain Request chain
     * @return Response
     * @throws IOException IOException
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();


        // header() replaces any existing value with the same name rather than adding a second one,
        // so headers already on the request are overwritten.
        Request.Builder request = original.newBuilder();
        request.header("Accept", "application/json");
        request.header("Connection", "close");
        request.header("X-CSRF-TOKEN", tokenProvider.getXcsrfToken());
        request.header("Authorization", "Bearer " + tokenProvider.getAuthToken());
        Request copy = request.build();
        return chain.proceed(copy);
    }
}
