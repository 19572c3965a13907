/*
 * Mutable schedule for one day index: a title, start and end hours, a repeat count, an interval,
 * an active flag and a list of PrayerRecord entries. Setters assign without validation, so
 * startHour may exceed endHour and the hours are not held to 0 through 23.
 */
package com.obtara.fivepillars.data.model;

import java.util.List;

public class Schedule {

    private int dayIndex;

    private String title;
    // Initialised but never read or written elsewhere
    private int repeatCount = 1;
    /**
     * Starts at 1 rather than 0, so getInterval returns 1 until setInterval replaces it.
     */
    private int interval    = 1;

    private int startHour;
    private int endHour;

    private List<PrayerRecord> entries;

    private boolean active;

    public int getDayIndex() {
        return dayIndex;
    }
    public void setDayIndex(int idx) {
        dayIndex = idx;
    }


    public void setTitle(String t) {
        title = t;
    }

    public void setEntries(List<PrayerRecord> e) {
        entries = e;
    }

    public void setActive(boolean a) {
        active = a;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int i) {

        interval = i;
    }

    public String getTitle() {
        return title;
    }

    public void setStartHour(int h) {
        startHour = h;
    }

    public List<PrayerRecord> getEntries() {
        return entries;
    }

    public void setEndHour(int h) {
        endHour = h;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getEndHour() {
        return endHour;
    }
}
