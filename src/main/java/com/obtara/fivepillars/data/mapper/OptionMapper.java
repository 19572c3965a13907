package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.model.PrayerRecord;
import com.obtara.fivepillars.data.remote.models.OptionJsonModel;

/**
 * This class is responsible for converting between domain and json model.
 */
public class OptionMapper {

    public OptionMapper() {

    }

    /**
     * Converts the json model instance into the domain model instance.
     * @param jsonModel the api model instance
     * @return an instance of the domain model
     */
    public PrayerRecord toOption(OptionJsonModel jsonModel) {
        PrayerRecord record = new PrayerRecord();
        record.setIndex(jsonModel.getId());
        record.setCompleted(jsonModel.getCorrect());
        record.setNote(jsonModel.getOption());
        record.setDuration(jsonModel.getPlayersOpinion());
        record.setReminderOn(jsonModel.getHideable());
        return record;
    }
}
