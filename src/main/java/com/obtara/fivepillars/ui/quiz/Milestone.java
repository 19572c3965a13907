/*
 * Parcelable record of a titled milestone with a completion flag and a level number that defaults
 * to 1 in the no-argument constructor. The id has no getter or setter here; it survives only
 * through the Parcel round trip and stays 0 for instances built with the constructor.
 */
package com.obtara.fivepillars.ui.quiz;

import android.os.Parcel;
import android.os.Parcelable;

public class Milestone implements Parcelable {

    public Milestone() {
        // Level starts at 1 rather than 0, so a milestone whose level is never set reads as level
        // 1.
        this.level = 1;
    }

    private int id;

    private String title;

    private boolean completed;

    private int level;

    public String getTitle() {
        return title;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return completed;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Reads id, title, completed and level in the order writeToParcel writes them. Keep the two in step.
     */
    protected Milestone(Parcel in) {
        id = in.readInt();
        title = in.readString();
        completed = in.readByte() != 0;
        level = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        // A single byte encodes completed, 1 or 0, matching the non-zero test in the Parcel
        // constructor.
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeInt(level);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Milestone> CREATOR = new Parcelable.Creator<Milestone>() {
        @Override
        public Milestone createFromParcel(Parcel in) {
            return new Milestone(in);
        }

        @Override
        public Milestone[] newArray(int size) {
            return new Milestone[size];
        }
    };
}
