/*
 * Turns a StatsResponse into a Group. It copies four numeric stats directly, then maps badges
 * through the injected BadgeMapper and progress entries through the injected ProgressMapper, each
 * into a new list in input order. Null elements inside either list become empty objects, because
 * both child mappers accept null. A null badge or progress list, however, makes its for-each loop
 * throw NullPointerException.
 */
package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.model.Group;
import com.obtara.fivepillars.data.model.Tally;
import com.obtara.fivepillars.data.model.UserProfile;
import com.obtara.fivepillars.data.remote.models.BadgeJsonModel;
import com.obtara.fivepillars.data.remote.models.ProgressJsonModel;
import com.obtara.fivepillars.data.remote.responses.StatsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class used to transform the json model into the domain model.
 */
public class ProfileMapper {

    private BadgeMapper badgeMapper;

    private ProgressMapper progressMapper;

    public ProfileMapper(BadgeMapper badgeMapper, ProgressMapper progressMapper) {
        this.badgeMapper = badgeMapper;
        this.progressMapper = progressMapper;
    }

    public Group toProfile(StatsResponse statsJsonModel) {
        Group statsEntity = new Group();
        statsEntity.setStartIndex(statsJsonModel.getLevel());
        statsEntity.setEndIndex(statsJsonModel.getExperiencePoints());
        statsEntity.setSize(statsJsonModel.getTotalPoints());
        statsEntity.setOrder(statsJsonModel.getTotalQuestions());

        List<UserProfile> badges = new ArrayList<>();
        for (BadgeJsonModel jsonModel : statsJsonModel.getBadges()) {
            badges.add(badgeMapper.toBadge(jsonModel));
        }
        statsEntity.setRanges(badges);

        List<Tally> progressList = new ArrayList<>();
        for (ProgressJsonModel jsonModel : statsJsonModel.getProgress()) {
            progressList.add(progressMapper.toProgress(jsonModel));
        }
        statsEntity.setTallies(progressList);
        return statsEntity;
    }
}
