/*
 * Builds a Plan from an SPBoardJsonModel. It copies four flags and counters, maps the category
 * board through SPUserLevelMapper and maps the badge popups through BadgeMapper.toBadges.
 */
package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.model.Plan;
import com.obtara.fivepillars.data.model.RankedEntry;
import com.obtara.fivepillars.data.remote.models.SPBoardJsonModel;

import java.util.List;

/**
 * Mapper class used to transform the json model into the domain model.
 */
public class SPBoardMapper {

    private SPUserLevelMapper spUserLevelMapper;

    private BadgeMapper badgeMapper;

    public SPBoardMapper(SPUserLevelMapper spUserLevelMapper,
                         BadgeMapper badgeMapper) {
        this.spUserLevelMapper = spUserLevelMapper;
        this.badgeMapper = badgeMapper;
    }

    public Plan toSpBoard(SPBoardJsonModel jsonModel) {
        // Unlike BadgeMapper and ProgressMapper, a null model returns null here rather than an
        // empty object, so callers must check the result.
        Plan plan = null;
        if (jsonModel != null) {
            plan = new Plan();
            List<RankedEntry> spUserLevels = spUserLevelMapper.
                    toSpUserLevels(jsonModel.getCategoryBoard());

            boolean isUnlocked = jsonModel.getBoostRecharged();

            plan.setEnabled(isUnlocked);
            plan.setLimit(jsonModel.getBoostRechargedGame());
            plan.setLocked(jsonModel.getRowFilled());
            plan.setPriority(jsonModel.getRowFilledLevel());
            plan.setItems(spUserLevels);
            // toBadges turns null popup elements into empty profiles, but a null popup collection
            // throws NullPointerException.
            plan.setGroups(badgeMapper.toBadges(jsonModel.getBadgePopups()));
        }
        return plan;
    }
}
