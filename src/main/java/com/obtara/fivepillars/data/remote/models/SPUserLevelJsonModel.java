/*
 * One category's standing on the board held by SPBoardJsonModel: the category id and title, the
 * level cleared and the next level. All fields are read-only and null when absent.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SPUserLevelJsonModel {

    @JsonProperty("category_id")
    private Integer categoryId;
    @JsonProperty("category_title")
    private String categoryTitle;
    /**
     * level_cleared and next_level are separate keys, and nothing here derives one from the other.
     */
    @JsonProperty("level_cleared")
    private Integer levelCleared;
    @JsonProperty("next_level")
    private Integer nextLevel;

    @JsonProperty("category_id")
    public Integer getCategoryId() {
        return categoryId;
    }

    @JsonProperty("category_title")
    public String getCategoryTitle() {
        return categoryTitle;
    }

    @JsonProperty("level_cleared")
    public Integer getLevelCleared() {
        return levelCleared;
    }

    @JsonProperty("next_level")
    public Integer getNextLevel() {
        return nextLevel;
    }
}
