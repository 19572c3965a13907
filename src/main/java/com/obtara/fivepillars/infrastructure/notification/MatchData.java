/*
 * Mutable holder for a matched game: its id and points, plus the opponent's name, avatar URL and
 * id, filled one field at a time through setters.
 */
package com.obtara.fivepillars.infrastructure.notification;

public class MatchData {

    private String gameId;
    private String opponentName;
    private String avatarUrl;
    private String opponentId;
    /**
     * Stays 0 until setPoints is called; the String fields stay null until they are set.
     */
    private int points;

    public void setPoints(int points) {
        this.points = points;
    }


    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setOpponentName(String opponentName) {
        this.opponentName = opponentName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setOpponentId(String opponentId) {
        this.opponentId = opponentId;
    }
}
