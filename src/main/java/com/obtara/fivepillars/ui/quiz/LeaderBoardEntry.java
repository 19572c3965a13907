/*
 * Immutable value for one leader board row. Every field is final and set once in the constructor,
 * and the getters return the values as passed, with no formatting or checks.
 */
package com.obtara.fivepillars.ui.quiz;

/**
 * One row of the leader board. number is the rank as shown, trailing dot included, and avatar is
 * the player's avatar reference (empty when there is none).
 */
public class LeaderBoardEntry {

    private final String number;

    private final String avatar;

    private final String name;

    private final String teamName;

    /**
     * The raw score. Formatting it for display is left to whoever shows the row.
     */
    private final int points;

    /**
     * No argument is checked, so null strings are stored as given.
     */
    public LeaderBoardEntry(String number, String avatar, String name, String teamName, int points) {
        this.number = number;
        this.avatar = avatar;
        this.name = name;
        this.teamName = teamName;
        this.points = points;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getPoints() {
        return points;
    }
}
