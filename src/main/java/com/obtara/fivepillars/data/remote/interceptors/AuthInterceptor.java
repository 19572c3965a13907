package com.obtara.fivepillars.data.remote.interceptors;

import c.aa;
import c.ac;
import c.u;

import com.obtara.fivepillars.data.local.prefs.AuthPrefs;

import java.io.IOException;

public class AuthInterceptor implements u {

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
     * @return ac
     * @throws IOException IOException
     */
    @Override
    public ac intercept(u.a_2 chain) throws IOException {
        aa original = chain.a();


        aa.a_2 request = original.e();
        request.a("Accept", "application/json");
        // Asks the server to close the connection after each response instead of keeping it alive.
        request.a("Connection", "close");
        // Both tokens are read on every request, so values stored later take effect without
        // rebuilding the client.
        request.a("X-CSRF-TOKEN", tokenProvider.getXcsrfToken());
        request.a("Authorization", "Bearer " + tokenProvider.getAuthToken());
        aa copy = request.a();
        return chain.a(copy);
    }
}
