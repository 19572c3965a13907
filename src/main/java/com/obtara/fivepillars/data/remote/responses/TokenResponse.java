/*
 * Holds one token string read from under the "success" root. The annotation still applies past the
 * doc comment below it.
 */
package com.obtara.fivepillars.data.remote.responses;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "success")

/**
 * Token response
 *
 *
 */
public class TokenResponse  extends BaseResponse{

    @JsonProperty("token")
    private String token;

    @JsonProperty("token")
    public String getToken() {
        return token;
    }

}
