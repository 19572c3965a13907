/*
 * Read-only model of the CSRF token reply, holding the token type and the value sent under the key
 * "X-CSRF-TOKEN". Having no setters, Jackson fills its private fields through their annotations.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The "success" root name only applies when the mapper wraps or unwraps root values; null fields
 * are left out when it is written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonRootName("success")
public class XcrfJsonModel {

    @JsonProperty("type")
    private String tokenType;

    @JsonProperty("X-CSRF-TOKEN")
    private String csrfToken;

    @JsonProperty("type")
    public String getTokenType() {
        return tokenType;
    }

    @JsonProperty("X-CSRF-TOKEN")
    public String getCsrfToken() {
        return csrfToken;
    }
}
