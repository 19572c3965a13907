/*
 * Reads one token string from the object found under the "success" root key when root unwrapping
 * is on.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "success")
public class AuthTokenJsonModel {

    @JsonProperty("token")
    private String token;

    @JsonProperty("token")
    public String getToken() {
        return token;
    }
}
