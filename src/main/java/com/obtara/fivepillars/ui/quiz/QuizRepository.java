/*
 * Process-wide, lazily built in-memory store of sample quiz data: five levels, each with its own
 * freshly built list of five questions (one per Pillar), plus four locked badges with ids 1 to 4.
 * getInstance creates and seeds the single instance on its first call. reset drops it, so the next
 * getInstance rebuilds all data from scratch, discarding badge unlocks and level state changes.
 * Static helpers and instance methods then read or change that shared state: getActiveLevel picks
 * the current level, and badges are looked up and unlocked by id.
 */
package com.obtara.fivepillars.ui.quiz;

import java.util.ArrayList;
import java.util.List;

public class QuizRepository {

    private static QuizRepository instance = null;

    /**
     * Only clears the reference; objects already handed out keep their state, but later
     * getInstance calls see a newly seeded repository.
     */
    public static void reset() {
        instance = null;
    }

    public static QuizRepository getInstance() {
        if (instance == null) {
            instance = new QuizRepository();

            List<Level> levels = new ArrayList<>();

            // All five levels get state 1, and each calls createQuestions separately, so levels
            // share no Question or Answer objects; answering a question in level 1 leaves level
            // 2's copy untouched.
            Level level = new Level();
            level.setNumber(1);
            level.setState(1);
            level.setQuestions(createQuestions());
            levels.add(level);

            level = new Level();
            level.setNumber(2);
            level.setState(1);
            level.setQuestions(createQuestions());
            levels.add(level);

            level = new Level();
            level.setNumber(3);
            level.setState(1);
            level.setQuestions(createQuestions());
            levels.add(level);

            level = new Level();
            level.setNumber(4);
            level.setState(1);
            level.setQuestions(createQuestions());
            levels.add(level);

            level = new Level();
            level.setNumber(5);
            level.setState(1);
            level.setQuestions(createQuestions());
            levels.add(level);

            instance.setLevels(levels);

            List<Badge> badges = new ArrayList<>();

            // Badges start locked with ids 1 through 4; getBadge and setBadgeUnlocked look them up
            // by these ids.
            badges.add(new Badge(1, false));
            badges.add(new Badge(2, false));
            badges.add(new Badge(3, false));
            badges.add(new Badge(4, false));

            instance.setBadges(badges);
        }
        return instance;
    }

    /**
     * Walks the levels in list order and returns the first whose state is 1, or null if none.
     * Since every seeded level has state 1, this returns level 1 until its state changes. Calling
     * it also triggers seeding if no instance exists yet.
     */
    public static Level getActiveLevel() {
        for (Level level : getInstance().getLevels()) {
            if (1 == level.getState()) {
                return level;
            }
        }
        return null;
    }

    /**
     * Builds five questions with the same text and four answers each, one question per Pillar in
     * the order IMAN, SALAH, ZAKAH, SAWM, HAJJ. In each question, only the first answer is
     * correct, and the points are 5, 75, 5 and 15 in list order.
     */
    private static List<Question> createQuestions() {

        List<Question> questions = new ArrayList<>();

        // No question or answer id is set here, so all stay 0; seeded items are told apart by
        // position or Pillar, not by id.
        Question question = new Question();
        question.setText("Which of the following was one of the first types of Shirk committed on Earth?");
        question.setPillar(Pillar.IMAN);
        List<Answer> answers = new ArrayList<>();
        Answer answer = new Answer();
        answer.setText("Worshipping and idol that makes fire go out of your mouth");
        answer.setCorrect(true);
        answer.setPoints(5);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Backbiting");
        answer.setPoints(75);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Gambling");
        answer.setPoints(5);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Drinking alcohol");
        answers.add(answer);
        // Points are set after the add, but the list holds a reference to this same Answer, so the
        // stored answer still ends up with 15 points.
        answer.setPoints(15);

        question.setAnswers(answers);
        questions.add(question);

        question = new Question();
        question.setText("Which of the following was one of the first types of Shirk committed on Earth?");
        question.setPillar(Pillar.SALAH);
        answers = new ArrayList<>();
        answer = new Answer();
        answer.setText("Worshipping and idol that makes fire go out of your mouth");
        answer.setPoints(5);
        answer.setCorrect(true);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Backbiting");
        answer.setPoints(75);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Gambling");
        answer.setPoints(5);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Drinking alcohol");
        answers.add(answer);
        answer.setPoints(15);
        question.setAnswers(answers);

        questions.add(question);

        question = new Question();
        question.setText("Which of the following was one of the first types of Shirk committed on Earth?");
        question.setPillar(Pillar.ZAKAH);
        answers = new ArrayList<>();
        answer = new Answer();
        answer.setText("Worshipping and idol that makes fire go out of your mouth");
        answer.setPoints(5);
        answer.setCorrect(true);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Backbiting");
        answer.setPoints(75);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Gambling");
        answer.setPoints(5);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Drinking alcohol");
        answers.add(answer);
        answer.setPoints(15);
        question.setAnswers(answers);

        questions.add(question);

        question = new Question();
        question.setText("Which of the following was one of the first types of Shirk committed on Earth?");
        question.setPillar(Pillar.SAWM);
        answers = new ArrayList<>();
        answer = new Answer();
        answer.setText("Worshipping and idol that makes fire go out of your mouth");
        answer.setPoints(5);
        answer.setCorrect(true);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Backbiting");
        answer.setPoints(75);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Gambling");
        answer.setPoints(5);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Drinking alcohol");
        answers.add(answer);
        answer.setPoints(15);
        question.setAnswers(answers);

        questions.add(question);

        question = new Question();
        question.setText("Which of the following was one of the first types of Shirk committed on Earth?");
        question.setPillar(Pillar.HAJJ);
        answers = new ArrayList<>();
        answer = new Answer();
        answer.setText("Worshipping and idol that makes fire go out of your mouth");
        answer.setPoints(5);
        answer.setCorrect(true);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Backbiting");
        answer.setPoints(75);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Gambling");
        answer.setPoints(5);
        answers.add(answer);
        answer = new Answer();
        answer.setText("Drinking alcohol");
        answers.add(answer);
        answer.setPoints(15);
        question.setAnswers(answers);

        questions.add(question);

        return questions;
    }

    private List<Level> levels;
    private List<Badge> badges;

    /**
     * Linear scan by id that returns the first match or null. It throws NullPointerException if
     * badges was never set; a repository obtained through getInstance always has the list set.
     */
    public Badge getBadge(int id) {
        for (Badge badge : badges) {
            if (badge.getId() == id) {
                return badge;
            }
        }
        return null;
    }

    /**
     * Updates only the first badge with the id and does nothing when none matches, e.g. id 5
     * against the seeded ids 1 to 4. The change is visible to anyone holding the badge or the
     * list, since both are shared references.
     */
    public void setBadgeUnlocked(int id, boolean unlocked) {
        for (Badge badge : badges) {
            if (badge.getId() == id) {
                badge.setUnlocked(unlocked);
                break;
            }
        }
    }

    public void setLevels(List<Level> levels) {
        this.levels = levels;
    }

    public void setBadges(List<Badge> badges) {
        this.badges = badges;
    }

    public List<Level> getLevels() {
        return levels;
    }

    public List<Badge> getBadges() {
        return badges;
    }
}
