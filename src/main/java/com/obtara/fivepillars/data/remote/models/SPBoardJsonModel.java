/*
 * Response read from under the "success" root. It reports whether a boost was recharged and for
 * which game, whether a row was filled and at what level, the per-category board, and any badge
 * popups. It extends BaseResponse but declares all its own data.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.obtara.fivepillars.data.remote.responses.BaseResponse;

import java.util.List;

@JsonRootName(value = "success")
public class SPBoardJsonModel extends BaseResponse {

    @JsonProperty("boost_recharged")
    private Boolean boostRecharged;
    @JsonProperty("boost_recharged_game")
    private Integer boostRechargedGame;
    @JsonProperty("row_filled")
    private Boolean rowFilled;
    @JsonProperty("row_filled_level")
    private Integer rowFilledLevel;
    /**
     * Each entry is an SPUserLevelJsonModel giving a category's cleared and next level. The list
     * is null when the key is missing.
     */
    @JsonProperty("category_board")
    private List<SPUserLevelJsonModel> categoryBoard = null;
    @JsonProperty("badge_popups")
    private List<BadgeJsonModel> badgePopups = null;

    @JsonProperty("boost_recharged")
    public Boolean getBoostRecharged() {
        return boostRecharged;
    }

    @JsonProperty("boost_recharged_game")
    public Integer getBoostRechargedGame() {
        return boostRechargedGame;
    }

    @JsonProperty("row_filled")
    public Boolean getRowFilled() {
        return rowFilled;
    }

    @JsonProperty("row_filled_level")
    public Integer getRowFilledLevel() {
        return rowFilledLevel;
    }

    @JsonProperty("category_board")
    public List<SPUserLevelJsonModel> getCategoryBoard() {
        return categoryBoard;
    }

    @JsonProperty("badge_popups")
    public List<BadgeJsonModel> getBadgePopups() {
        return badgePopups;
    }

}
