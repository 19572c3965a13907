/*
 * Parcelable record of an achievement badge: an id, an unlocked flag and an integer progress
 * value, all mutable through setters. The two-argument constructor leaves progress at 0, and the
 * Parcel constructor reads progress, id and unlocked in the same order writeToParcel writes them.
 */
package com.obtara.fivepillars.ui.quiz;

import android.os.Parcel;
import android.os.Parcelable;

public class Badge implements Parcelable {

    public Badge() {
    }

    /**
     * Progress is not taken here, so it starts at 0, as it does for every badge QuizRepository
     * seeds.
     */
    public Badge(int id, boolean unlocked) {
        this.id = id;
        this.unlocked = unlocked;
    }

    private int progress;

    private int id;

    private boolean unlocked;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    /**
     * Reads must stay in writeToParcel's order; a mismatch would put the id into progress.
     */
    protected Badge(Parcel in) {
        progress = in.readInt();
        id = in.readInt();
        unlocked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeInt(id);
        dest.writeByte((byte) (unlocked ? 1 : 0));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Badge> CREATOR = new Parcelable.Creator<Badge>() {
        @Override
        public Badge createFromParcel(Parcel in) {
            return new Badge(in);
        }

        @Override
        public Badge[] newArray(int size) {
            return new Badge[size];
        }
    };
}
