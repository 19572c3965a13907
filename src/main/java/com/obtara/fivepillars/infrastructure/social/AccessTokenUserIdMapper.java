package com.obtara.fivepillars.infrastructure.social;

/**
 * It holds no state, so one shared instance serves every stream.
 */
final class AccessTokenUserIdMapper implements f.c.e_2 {

    private static final AccessTokenUserIdMapper INSTANCE = new AccessTokenUserIdMapper();

    private AccessTokenUserIdMapper() {

    }

    public static f.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object accessToken) {
        // Any input that is not a com.facebook.a_2 throws ClassCastException.
        return ((com.facebook.a_2) accessToken).b();
    }
}
