/*
 * Read-only Jackson model of a badge, used in StatsResponse badges and in SPBoardJsonModel badge
 * popups. With no setters, Jackson fills the annotated private fields directly.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BadgeJsonModel {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("slug")
    private String slug;
    @JsonProperty("description")
    private String description;
    @JsonProperty("message")
    private String message;
    @JsonProperty("url")
    private String url;
    /**
     * awarded is an Integer, so a missing key leaves null rather than zero.
     */
    @JsonProperty("awarded")
    private Integer awarded;

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("url")
    public String getUrl() {
        return url;
    }

    @JsonProperty("awarded")
    public Integer getAwarded() {
        return awarded;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

}
