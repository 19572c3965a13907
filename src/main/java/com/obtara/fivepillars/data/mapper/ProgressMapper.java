/*
 * Maps one ProgressJsonModel onto a Tally by copying three fields.
 */
package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.model.Tally;
import com.obtara.fivepillars.data.remote.models.ProgressJsonModel;

/**
 * Mapper class used to transform the json model into the domain model.
 */
public class ProgressMapper {

    public ProgressMapper() {

    }

    public Tally toProgress(ProgressJsonModel progressJsonModel) {
        Tally progress = new Tally();
        // A null model gives a non-null Tally with default fields, which is how ProfileMapper
        // copes with null list elements.
        if (progressJsonModel != null) {
            progress.setTotal(progressJsonModel.getCategory());
            progress.setCompleted(progressJsonModel.getPercentage());
            progress.setSkipped(progressJsonModel.getProgress());
        }
        return progress;
    }
}
