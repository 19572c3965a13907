/*
 * Parcelable value object for one answer choice of a quiz question: its id, text, whether it is
 * the correct one, point value, and two view-state flags for being disabled or revealed. It
 * travels between Android components through Parcel, and the constructor reads fields in exactly
 * the order writeToParcel writes them: id, correct, text, points, revealed, disabled.
 */
package com.obtara.fivepillars.ui.quiz;

import android.os.Parcel;
import android.os.Parcelable;

public class Answer implements Parcelable {

    public Answer() {
    }

    private int id;

    private String text;

    private boolean correct;

    private boolean disabled;

    private boolean revealed;

    private int points;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setRevealed(boolean revealed) {
        this.revealed = revealed;
    }

    public String getText() {
        return text;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public boolean isRevealed() {
        return revealed;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public int getPoints() {
        return points;
    }

    public boolean isCorrect() {
        return correct;
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Read order here must match writeToParcel; swapping any two reads would assign values to the
     * wrong fields for every field after the swap.
     */
    protected Answer(Parcel in) {
        id = in.readInt();
        correct = in.readByte() != 0;
        text = in.readString();
        points = in.readInt();
        revealed = in.readByte() != 0;
        disabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // Booleans are stored as a byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (correct ? 1 : 0));
        dest.writeString(text);
        dest.writeInt(points);
        dest.writeByte((byte) (revealed ? 1 : 0));
        dest.writeByte((byte) (disabled ? 1 : 0));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Answer> CREATOR = new Parcelable.Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };
}
