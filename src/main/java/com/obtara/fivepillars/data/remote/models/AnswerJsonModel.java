/*
 * Jackson model of one answer, bound to hyphenated JSON keys such as "question-reference" and
 * "is-served". It records the question and option it refers to, a response time, several status
 * flags and the boosts used. Unlike the other models, every field has both a getter and a setter.
 * The class can therefore be filled in code and written out, as well as read.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class AnswerJsonModel {

    /**
     * All fields use Integer and Boolean wrappers, so a key that is absent or never set stays null
     * rather than 0 or false.
     */
    @JsonProperty("question-reference")
    private Integer questionReference;
    @JsonProperty("option-reference")
    private Integer optionReference;
    @JsonProperty("response-time")
    private Integer responseTime;
    @JsonProperty("is-bonus")
    private Boolean bonus;
    @JsonProperty("is-skipped")
    private Boolean skipped;
    @JsonProperty("is-not-answered")
    private Boolean notAnswered;
    @JsonProperty("is-served")
    private Boolean served;
    /**
     * Stays null until setUsedBoostReferences is called, and the setter stores the list it is
     * given rather than a copy.
     */
    @JsonProperty("used-boost-reference")
    private List<Integer> usedBoostReferences = null;

    @JsonProperty("question-reference")
    public Integer getQuestionReference() {
        return questionReference;
    }

    @JsonProperty("is-bonus")
    public void setBonus(Boolean bonus) {
        this.bonus = bonus;
    }

    @JsonProperty("question-reference")
    public void setQuestionReference(Integer questionReference) {
        this.questionReference = questionReference;
    }

    @JsonProperty("used-boost-reference")
    public void setUsedBoostReferences(List<Integer> usedBoostReferences) {
        this.usedBoostReferences = usedBoostReferences;
    }

    /**
     * Takes a primitive boolean, unlike the other flag setters, and stores it boxed. getServed
     * still returns null if this setter was never called.
     */
    @JsonProperty("is-served")
    public void setServed(boolean booleanValue) {
        this.served = booleanValue;
    }

    @JsonProperty("option-reference")
    public Integer getOptionReference() {
        return optionReference;
    }

    @JsonProperty("is-skipped")
    public void setSkipped(Boolean skipped) {
        this.skipped = skipped;
    }

    @JsonProperty("option-reference")
    public void setOptionReference(Integer optionReference) {
        this.optionReference = optionReference;
    }

    @JsonProperty("response-time")
    public Integer getResponseTime() {
        return responseTime;
    }

    @JsonProperty("is-not-answered")
    public void setNotAnswered(Boolean notAnswered) {
        this.notAnswered = notAnswered;
    }

    @JsonProperty("response-time")
    public void setResponseTime(Integer responseTime) {
        this.responseTime = responseTime;
    }

    @JsonProperty("is-bonus")
    public Boolean getBonus() {
        return bonus;
    }

    @JsonProperty("is-skipped")
    public Boolean getSkipped() {
        return skipped;
    }

    @JsonProperty("is-not-answered")
    public Boolean getNotAnswered() {
        return notAnswered;
    }

    @JsonProperty("is-served")
    public Boolean getServed() {
        return served;
    }

    @JsonProperty("used-boost-reference")
    public List<Integer> getUsedBoostReferences() {
        return usedBoostReferences;
    }


}
