/*
 * Builds a Schedule from a QuestionJsonModel. Each answer option goes through the injected
 * OptionMapper into the schedule's entries, in the original order.
 */
package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.model.PrayerRecord;
import com.obtara.fivepillars.data.model.Schedule;
import com.obtara.fivepillars.data.remote.models.OptionJsonModel;
import com.obtara.fivepillars.data.remote.models.QuestionJsonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class used to transform the json model into the domain model.
 */
public class QuestionMapper {
    OptionMapper optionMapper;

    public QuestionMapper(OptionMapper optionMapper) {
        this.optionMapper = optionMapper;
    }

    public Schedule toQuestion(QuestionJsonModel jsonModel) {
        Schedule schedule = new Schedule();
        schedule.setDayIndex(jsonModel.getId());
        schedule.setTitle(jsonModel.getQuestion());
        schedule.setActive(false);
        // The question's own level is stored here, but GameMapper replaces it with the game level
        // for every question it maps.
        schedule.setStartHour(jsonModel.getLevel());
        schedule.setEndHour(jsonModel.getCategoryId());

        List<PrayerRecord> opts = new ArrayList<>();
        // A null option list throws NullPointerException here, and an empty one gives an empty
        // entry list.
        for (OptionJsonModel option : jsonModel.getAnswerOptions()) {
            opts.add(optionMapper.toOption(option));
        }

        schedule.setEntries(opts);
        return schedule;
    }
}
