/*
 * Converts a Schedule into a Question. Scalar fields are copied, each PrayerRecord entry becomes
 * an Answer through ItemMapper, and a Pillar is chosen from the schedule's end-hour code.
 */
package com.obtara.fivepillars.ui.mapper;

import com.obtara.fivepillars.data.model.PrayerRecord;
import com.obtara.fivepillars.data.model.Schedule;
import com.obtara.fivepillars.ui.quiz.Answer;
import com.obtara.fivepillars.ui.quiz.Pillar;
import com.obtara.fivepillars.ui.quiz.Question;

import java.util.ArrayList;
import java.util.List;

public class MatchMapper {
  private ItemMapper itemMapper;

  public MatchMapper(ItemMapper itemMapper) {
    this.itemMapper = itemMapper;
  }

  public Question toMatch(Schedule schedule) {
    Question question = new Question();

    question.setId(schedule.getDayIndex());
    question.setText(schedule.getTitle());
    // Every mapped question starts as unanswered, whatever the schedule holds.
    question.setAnswered(false);
    question.setAttempts(schedule.getInterval());
    question.setScore(schedule.getStartHour());

    List<Answer> answers = new ArrayList<>();
    // Answers keep the order of the entries; an empty entry list gives an empty answer list.
    for (PrayerRecord record : schedule.getEntries()) {
      answers.add(itemMapper.toItem(record));
    }

    // Codes 1 to 5 map to IMAN, SALAH, ZAKAH, SAWM and HAJJ in that order, so 3 gives ZAKAH; any
    // other value leaves setPillar uncalled.
    switch (schedule.getEndHour()) {
      case 1:
        question.setPillar(Pillar.IMAN);
        break;
      case 2:
        question.setPillar(Pillar.SALAH);
        break;
      case 3:
        question.setPillar(Pillar.ZAKAH);
        break;
      case 4:
        question.setPillar(Pillar.SAWM);
        break;
      case 5:
        question.setPillar(Pillar.HAJJ);
        break;
    }

    question.setAnswers(answers);
    return question;
  }
}
