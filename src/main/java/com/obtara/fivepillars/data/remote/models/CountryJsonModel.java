/*
 * Read-only Jackson model of a country as a name and code pair, both filled straight into the
 * annotated fields.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CountryJsonModel {

    @JsonProperty("name")
    private String name;
    @JsonProperty("code")
    private String code;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

}
