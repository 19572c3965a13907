/*
 * Parcelable container for a quiz: an id, a title, progress and total counters, a score, a Pillar,
 * and lists of Question and Badge objects. Writing a Quiz serializes every nested question
 * together with its answers and badges, so the Parcel grows with the question count.
 */
package com.obtara.fivepillars.ui.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Quiz implements Parcelable {

    public Quiz() {
    }

    /**
     * Reads in the order writeToParcel writes: id, progress, total, title, questions, badges,
     * score, pillar. The fields are declared below, but their null initializers run before this
     * body, so the values read here are not overwritten.
     */
    protected Quiz(Parcel in) {
        id = in.readInt();
        progress = in.readInt();
        total = in.readInt();
        title = in.readString();
        questions = in.createTypedArrayList(Question.CREATOR);
        badges = in.createTypedArrayList(Badge.CREATOR);
        score = in.readInt();
        pillar = in.readParcelable(Pillar.class.getClassLoader());
    }

    /**
     * Both lists start null and stay so until set; writeTypedList then records null and the reader
     * restores null rather than an empty list.
     */
    private List<Badge> badges = null;

    private List<Question> questions = null;

    private int id;

    private int progress;

    private int total;

    private int score;

    private String title;

    private Pillar pillar;

    public int getId() {
        return id;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPillar(Pillar pillar) {
        this.pillar = pillar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setBadges(List<Badge> badges) {
        this.badges = badges;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public List<Badge> getBadges() {
        return badges;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(progress);
        dest.writeInt(total);
        dest.writeString(title);
        dest.writeTypedList(questions);
        dest.writeTypedList(badges);
        dest.writeInt(score);
        dest.writeParcelable(pillar, flags);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Quiz> CREATOR = new Parcelable.Creator<Quiz>() {
        @Override
        public Quiz createFromParcel(Parcel in) {
            return new Quiz(in);
        }

        @Override
        public Quiz[] newArray(int size) {
            return new Quiz[size];
        }
    };
}
