/*
 * Parcelable model of one quiz question: its text, category Pillar, list of Answer choices,
 * optional Badges, and the Answer the user picked. It also keeps bookkeeping for whether it is
 * answered, the attempt count, weight, timestamp and score. Nested Pillar, Answer and Badge
 * objects are written into the same Parcel, so a full question tree crosses component boundaries
 * in one piece. getCorrectAnswer scans the answer list for the flagged choice.
 */
package com.obtara.fivepillars.ui.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Question implements Parcelable {

    /**
     * Weight and attempts start at 1 rather than 0; other fields keep Java defaults, leaving
     * answers, badges and selectedAnswer null.
     */
    public Question() {
        this.weight = 1;
        this.attempts = 1;
    }

    private int id;

    private int attempts;

    private String text;

    private Pillar pillar;

    private List<Answer> answers;

    private List<Badge> badges;

    private Answer selectedAnswer;

    private boolean answered;

    private int weight;

    private long timestamp;

    private int score;

    public void setId(int id) {
        this.id = id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The badge list is created on the first add, so getBadges returns null for a question that
     * never received one.
     */
    public void addBadge(Badge badge) {
        if (badges == null) {
            badges = new ArrayList<>();
        }
        badges.add(badge);
    }

    public void setPillar(Pillar pillar) {
        this.pillar = pillar;
    }

    public void setSelectedAnswer(Answer selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public boolean isAnswered() {
        return answered;
    }

    public int getWeight() {
        return weight;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getText() {
        return text;
    }

    public Pillar getPillar() {
        return pillar;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public List<Badge> getBadges() {
        return badges;
    }

    public Answer getSelectedAnswer() {
        return selectedAnswer;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returns the first answer marked correct, or null if none is. Answers must be set first,
     * since a null list throws NullPointerException in the loop. In QuizRepository's seed data the
     * first of four choices is the correct one.
     */
    public Answer getCorrectAnswer() {
        for (Answer answer : answers) {
            if (answer.isCorrect()) {
                return answer;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(attempts);
        dest.writeString(text);
        // writeParcelable stores the class name with the object, which is why the constructor
        // passes a class loader to readParcelable; writeTypedList stores only the items, so the
        // reads use the matching CREATOR.
        dest.writeParcelable(pillar, flags);
        dest.writeTypedList(answers);
        dest.writeTypedList(badges);
        dest.writeByte((byte) (answered ? 1 : 0));
        dest.writeInt(weight);
        dest.writeLong(timestamp);
        dest.writeParcelable(selectedAnswer, flags);
        dest.writeInt(score);
    }

    /**
     * Reads mirror writeToParcel field for field; a null answers or badges list is written as a
     * negative count and read back as null by createTypedArrayList.
     */
    protected Question(Parcel in) {

        id = in.readInt();
        attempts = in.readInt();
        text = in.readString();
        pillar = in.readParcelable(Pillar.class.getClassLoader());
        answers = in.createTypedArrayList(Answer.CREATOR);
        badges = in.createTypedArrayList(Badge.CREATOR);
        answered = in.readByte() != 0;
        weight = in.readInt();
        timestamp = in.readLong();
        selectedAnswer = in.readParcelable(Answer.class.getClassLoader());
        score = in.readInt();
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
