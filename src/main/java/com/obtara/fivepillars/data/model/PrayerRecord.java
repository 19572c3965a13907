/*
 * Mutable record for one entry: an index, a completed flag, a note string, an int duration and a
 * reminder flag, each reached through its own getter and setter.
 */
package com.obtara.fivepillars.data.model;

public class PrayerRecord {
    private int index;

    private boolean completed;

    private String note;

    /**
     * No unit or range is enforced; any int, including 0 or a negative value, is stored as given.
     */
    private int duration;

    private boolean reminderOn;

    public int getIndex() {
        return index;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setReminderOn(boolean reminderOn) {
        this.reminderOn = reminderOn;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getNote() {
        return note;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isReminderOn() {
        return reminderOn;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isCompleted() {
        return completed;
    }
}
