package com.obtara.fivepillars.data.remote.api;

import com.obtara.fivepillars.data.remote.models.AuthTokenJsonModel;
import com.obtara.fivepillars.data.remote.models.XcrfJsonModel;

import e.c.c_2;
import e.c.e_2;
import e.c.f_2;
import e.c.i;
import e.c.o;

/**
 * TokenAuthenticator calls a() on each of these and checks the status code before reading the
 * body.
 */
public interface AuthApi {
    @e_2 @o(a = "udid-login")
    e.b_2<com.obtara.fivepillars.data.remote.responses.TokenResponse> loginWithUdid(@i(a = "X-CSRF-TOKEN") String
                                                                            xcsrfToken, @c_2(a = "udid") String udid);

    @f_2(a = "get-x-csrf")
    e.b_2<XcrfJsonModel> getXcsrfToken();

    @f_2(a = "refresh-authorization-token")
    e.b_2<AuthTokenJsonModel> refreshAuthToken(@i(a = "Authorization") String token);
}
