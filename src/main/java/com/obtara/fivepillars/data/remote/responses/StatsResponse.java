/*
 * User statistics read from under the "success" root. They include level, experience points, total
 * points and total questions as Integers, plus lists of badges and per-category progress. Each
 * getter returns the stored value or list directly, giving null for any missing key.
 */
package com.obtara.fivepillars.data.remote.responses;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.obtara.fivepillars.data.remote.models.BadgeJsonModel;
import com.obtara.fivepillars.data.remote.models.ProgressJsonModel;

import java.util.List;

@JsonRootName(value = "success")
public class StatsResponse extends BaseResponse {

    @JsonProperty("level")
    private Integer level;
    @JsonProperty("experience_points")
    private Integer experiencePoints;
    @JsonProperty("total_points")
    private Integer totalPoints;
    @JsonProperty("total_questions")
    private Integer totalQuestions;
    /**
     * The badge and progress lists start null, so callers must handle null as well as empty lists.
     */
    @JsonProperty("badges")
    private List<BadgeJsonModel> badges = null;
    @JsonProperty("progress")
    private List<ProgressJsonModel> progress = null;

    @JsonProperty("level")
    public Integer getLevel() {
        return level;
    }

    @JsonProperty("experience_points")
    public Integer getExperiencePoints() {
        return experiencePoints;
    }

    @JsonProperty("total_points")
    public Integer getTotalPoints() {
        return totalPoints;
    }

    @JsonProperty("total_questions")
    public Integer getTotalQuestions() {
        return totalQuestions;
    }

    @JsonProperty("badges")
    public List<BadgeJsonModel> getBadges() {
        return badges;
    }

    @JsonProperty("progress")
    public List<ProgressJsonModel> getProgress() {
        return progress;
    }

}
