/*
 * Copies one PrayerRecord into a new Answer, field by field. There is no null check, so a null
 * record throws NullPointerException.
 */
package com.obtara.fivepillars.ui.mapper;

import com.obtara.fivepillars.data.model.PrayerRecord;
import com.obtara.fivepillars.ui.quiz.Answer;

public class ItemMapper {
  public Answer toItem(PrayerRecord record) {
    Answer answer = new Answer();
    answer.setId(record.getIndex());
    answer.setCorrect(record.isCompleted());
    answer.setText(record.getNote());
    answer.setPoints(record.getDuration());
    answer.setDisabled(record.isReminderOn());

    return answer;
  }
}
