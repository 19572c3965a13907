/*
 * Read-only model of a question with its id, text, level, category id and answer options.
 * GameJsonModel uses it for both regular and bonus questions.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class QuestionJsonModel {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("question")
    private String question;
    @JsonProperty("level")
    private Integer level;
    @JsonProperty("category_id")
    private Integer categoryId;
    /**
     * Each entry is an OptionJsonModel. The list stays null, not empty, when the key is missing.
     */
    @JsonProperty("answer_options")
    private List<OptionJsonModel> answerOptions = null;

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("question")
    public String getQuestion() {
        return question;
    }

    @JsonProperty("level")
    public Integer getLevel() {
        return level;
    }

    @JsonProperty("category_id")
    public Integer getCategoryId() {
        return categoryId;
    }

    @JsonProperty("answer_options")
    public List<OptionJsonModel> getAnswerOptions() {
        return answerOptions;
    }

}
