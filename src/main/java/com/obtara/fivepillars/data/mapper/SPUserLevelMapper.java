/*
 * Copies the four fields of each SPUserLevelJsonModel into a RankedEntry, either for one model or
 * for a whole collection.
 */
package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.model.RankedEntry;
import com.obtara.fivepillars.data.remote.models.SPUserLevelJsonModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Mapper class used to transform the json model into the domain model.
 */
public class SPUserLevelMapper {

    public SPUserLevelMapper() {

    }

    /**
     * There is no null check here, unlike BadgeMapper and ProgressMapper. A null model, or a null
     * element passed through toSpUserLevels, throws NullPointerException.
     */
    public RankedEntry toSpUserLevel(SPUserLevelJsonModel spUserLevelJsonModel) {
        RankedEntry rankedEntry = new RankedEntry();
        rankedEntry.setRank(spUserLevelJsonModel.getCategoryId());
        rankedEntry.setLabel(spUserLevelJsonModel.getCategoryTitle());
        rankedEntry.setStart(spUserLevelJsonModel.getLevelCleared());
        rankedEntry.setEnd(spUserLevelJsonModel.getNextLevel());
        return rankedEntry;
    }

    /**
     * Returns a new list in the collection's iteration order. An empty collection gives an empty
     * list.
     */
    public List<RankedEntry> toSpUserLevels(Collection<SPUserLevelJsonModel> spUserLevelJsonModels) {
        List<RankedEntry> rankedEntryList = new ArrayList<>();
        for (SPUserLevelJsonModel rankedEntry : spUserLevelJsonModels) {
            rankedEntryList.add(toSpUserLevel(rankedEntry));
        }
        return rankedEntryList;
    }
}
