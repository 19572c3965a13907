/*
 * One progress entry from StatsResponse: a category number with percentage and progress values.
 * All are Integers, so absent keys read as null.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ProgressJsonModel {

    @JsonProperty("category")
    private Integer category;
    @JsonProperty("percentage")
    private Integer percentage;
    @JsonProperty("progress")
    private Integer progress;

    @JsonProperty("category")
    public Integer getCategory() {
        return category;
    }

    @JsonProperty("percentage")
    public Integer getPercentage() {
        return percentage;
    }

    @JsonProperty("progress")
    public Integer getProgress() {
        return progress;
    }

}
