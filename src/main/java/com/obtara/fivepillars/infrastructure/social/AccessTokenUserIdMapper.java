/*
 * Stateless singleton Func1 that FacebookAuthService.fetchAccessToken uses to turn the Facebook
 * AccessToken emitted by login into its token string. It is used raw, so the types are cast inside
 * call.
 */
package com.obtara.fivepillars.infrastructure.social;

final class AccessTokenUserIdMapper implements rx.functions.Func1 {

    private static final AccessTokenUserIdMapper INSTANCE = new AccessTokenUserIdMapper();

    private AccessTokenUserIdMapper() {

    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object accessToken) {
        // Any input that is not a com.facebook.AccessToken throws ClassCastException.
        return ((com.facebook.AccessToken) accessToken).getToken();
    }
}
