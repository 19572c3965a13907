/*
 * Read-only model of one answer option of a question. It holds the option's id and text, whether
 * it is correct, whether it can be hidden, and a players' opinion number.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OptionJsonModel {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("option")
    private String option;
    /**
     * The "is_correct" key maps to a field named correct, read through getCorrect. It is null when
     * the key is absent.
     */
    @JsonProperty("is_correct")
    private Boolean correct;
    @JsonProperty("hideable")
    private Boolean hideable;
    @JsonProperty("players_opinion")
    private Integer playersOpinion;

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("option")
    public String getOption() {
        return option;
    }

    @JsonProperty("is_correct")
    public Boolean getCorrect() {
        return correct;
    }

    @JsonProperty("hideable")
    public Boolean getHideable() {
        return hideable;
    }

    @JsonProperty("players_opinion")
    public Integer getPlayersOpinion() {
        return playersOpinion;
    }
}
