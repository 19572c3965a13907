/*
 * Read-only model of a boost with an id and a type string. GameJsonModel holds a list of these
 * under "boosts".
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BoostJsonModel {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("type")
    private String type;

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }
}
