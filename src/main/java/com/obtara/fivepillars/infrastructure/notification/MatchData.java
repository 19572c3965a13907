package com.obtara.fivepillars.infrastructure.notification;

/**
 * Holds the fields of one match notification; each setter stores its value as given, with no check
 * on null or range.
 */
public class MatchData {

    private String playerId;
    private String opponentName;
    private String avatarUrl;
    private String token;
    private int rank;

    public void setRank(int rank) {
        this.rank = rank;
    }


    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setOpponentName(String opponentName) {
        this.opponentName = opponentName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
