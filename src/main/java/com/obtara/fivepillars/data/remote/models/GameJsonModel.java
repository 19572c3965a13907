/*
 * Read-only model of a game, found inside GameResponse. It holds game and user ids, a level, a
 * start time kept as a raw string, and lists of questions, bonus questions and boosts. Keys use
 * underscores, unlike the hyphenated keys of AnswerJsonModel.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GameJsonModel {

    @JsonProperty("game_id")
    private Integer gameId;
    @JsonProperty("user_id")
    private Integer userId;
    @JsonProperty("level")
    private Integer level;
    /**
     * As a String field, this is not turned into a DateTime on read, so any parsing is left to
     * callers.
     */
    @JsonProperty("started")
    private String started;
    /**
     * These lists start null and stay null when their key is absent from the response.
     */
    @JsonProperty("questions")
    private List<QuestionJsonModel> questions = null;
    @JsonProperty("bonus_questions")
    private List<QuestionJsonModel> bonusQuestions = null;
    @JsonProperty("boosts")
    private List<BoostJsonModel> boosts = null;

    @JsonProperty("game_id")
    public Integer getGameId() {
        return gameId;
    }

    @JsonProperty("user_id")
    public Integer getUserId() {
        return userId;
    }

    @JsonProperty("level")
    public Integer getLevel() {
        return level;
    }

    @JsonProperty("started")
    public String getStarted() {
        return started;
    }

    @JsonProperty("questions")
    public List<QuestionJsonModel> getQuestions() {
        return questions;
    }

    @JsonProperty("bonus_questions")
    public List<QuestionJsonModel> getBonusQuestions() {
        return bonusQuestions;
    }

    @JsonProperty("boosts")
    public List<BoostJsonModel> getBoosts() {
        return boosts;
    }
}
