/*
 * Converts a Summary into a Quiz for display, mapping its schedules to questions through
 * MatchMapper and its marks to badges through ModelMapper. It also turns a Quiz back into one
 * BookProgress per question. The reverse direction reads each question's answer state: selected
 * answer, attempts, weight, answered flag and badges.
 */
package com.obtara.fivepillars.ui.mapper;

import com.obtara.fivepillars.data.model.BookProgress;
import com.obtara.fivepillars.data.model.PageMark;
import com.obtara.fivepillars.data.model.Schedule;
import com.obtara.fivepillars.data.model.Summary;
import com.obtara.fivepillars.ui.quiz.Badge;
import com.obtara.fivepillars.ui.quiz.Question;
import com.obtara.fivepillars.ui.quiz.Quiz;

import java.util.ArrayList;
import java.util.List;

public class RoundMapper {
  private MatchMapper matchMapper;
  private ModelMapper modelMapper;

  public RoundMapper(MatchMapper matchMapper, ModelMapper modelMapper) {
    this.matchMapper = matchMapper;
    this.modelMapper = modelMapper;
  }

  public Quiz toRoundModel(Summary summary) {
    Quiz quiz = new Quiz();
    quiz.setId(summary.getCount());
    quiz.setProgress(summary.getMinValue());
    quiz.setTotal(summary.getMaxValue());
    quiz.setTitle(summary.getLabel());

    List<Question> questions = new ArrayList<>();
    for (Schedule schedule : summary.getSchedules()) {
      questions.add(matchMapper.toMatch(schedule));
    }
    quiz.setQuestions(questions);

    List<Badge> badges = new ArrayList<>();
    for (PageMark mark : summary.getMarks()) {
      badges.add(modelMapper.toModel(mark));
    }
    quiz.setBadges(badges);
    // Every quiz starts with a score of 3, whatever the summary contains.
    quiz.setScore(3);

    return quiz;
  }

  public List<BookProgress> toRoundEntities(Quiz quiz) {
    List<BookProgress> progressList = new ArrayList<>();
    for (Question question : quiz.getQuestions()) {
      BookProgress progress = new BookProgress();
      progress.setCurrentPage(question.getId());
      // Without a selected answer, totalPages keeps the default value of a new BookProgress.
      if (question.getSelectedAnswer() != null) {
        progress.setTotalPages(question.getSelectedAnswer().getId());
      }
      // The cast narrows the timestamp to int, so values outside int range are not kept intact.
      progress.setChapterIndex((int) question.getTimestamp());
      // Bookmarked only when attempts is exactly 2; for example, 1 or 3 gives false.
      progress.setBookmarked(question.getAttempts() == 2);

      boolean isFinished = false;
      if (question.getBadges() != null) {
        for (Badge badge : question.getBadges()) {
          // One badge with id 4 anywhere in the list is enough; for example, badge ids [1, 4] give
          // finished = true and therefore synced = false.
          if (badge.getId() == 4) {
            isFinished = true;
            break;
          }
        }
      }
      progress.setFinished(isFinished);
      // Synced is true only for a question that is neither finished nor answered, for example an
      // unanswered question with no id-4 badge.
      progress.setSynced(!isFinished && !question.isAnswered());
      // Dirty whenever the weight is anything other than exactly 1.
      progress.setDirty(question.getWeight() != 1);

      List<PageMark> pageMarks = new ArrayList<>();
      // Null badges give an empty chapter list instead of a null one.
      if (question.getBadges() != null) {
        for (Badge badge : question.getBadges()) {
          pageMarks.add(modelMapper.toEntity(badge));
        }
      }
      progress.setChapters(pageMarks);
      progressList.add(progress);
    }
    return progressList;
  }
}
