/*
 * Jackson data holder for a user record, mapping each snake_case JSON key to a camelCase field and
 * its accessors. Both the field and its getter and setter carry the same @JsonProperty name, so
 * reading and writing use one key per value. The numeric values are boxed Integers, so a key that
 * is absent from the JSON leaves the field null rather than 0.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

/**
 * A plain mutable bean with no validation, in which every field can be null until Jackson or a
 * caller sets it.
 */
public class UserJsonModel {

    @JsonProperty("udid")
    private String udid;

    @JsonProperty("full_name")
    private String fullName;

    @JsonProperty("email")
    private String email;

    @JsonProperty("facebook_reference")
    private String facebookReference;

    @JsonProperty("picture_path")
    private String picturePath;

    /**
     * Read into a Joda DateTime, so the ObjectMapper in use must be able to handle Joda types for
     * this key to work.
     */
    @JsonProperty("dob")
    private DateTime dob;

    @JsonProperty("language")
    private String language;

    @JsonProperty("gender")
    private String gender;

    @JsonProperty("country")
    private String country;

    /**
     * Boxed so that callers can tell a missing score (null) from a score of 0.
     */
    @JsonProperty("points")
    private Integer points;

    @JsonProperty("rank")
    private Integer rank;

    @JsonProperty("days_active")
    private Integer daysActive;

    @JsonProperty("udid")
    public String getUdid() {
        return udid;
    }

    @JsonProperty("points")
    public void setPoints(Integer points) {
        this.points = points;
    }

    @JsonProperty("udid")
    public void setUdid(String udid) {
        this.udid = udid;
    }

    /**
     * Stores the given DateTime as is, with no conversion of time zone.
     */
    @JsonProperty("dob")
    public void setDob(DateTime dob) {
        this.dob = dob;
    }

    @JsonProperty("full_name")
    public String getFullName() {
        return fullName;
    }

    @JsonProperty("rank")
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    @JsonProperty("full_name")
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("days_active")
    public void setDaysActive(Integer daysActive) {
        this.daysActive = daysActive;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("facebook_reference")
    public String getFacebookReference() {
        return facebookReference;
    }

    @JsonProperty("facebook_reference")
    public void setFacebookReference(String facebookReference) {
        this.facebookReference = facebookReference;
    }

    @JsonProperty("picture_path")
    public String getPicturePath() {
        return picturePath;
    }

    @JsonProperty("picture_path")
    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    @JsonProperty("dob")
    public DateTime getDob() {
        return dob;
    }

    @JsonProperty("language")
    public void setLanguage(String language) {
        this.language = language;
    }

    @JsonProperty("language")
    public String getLanguage() {
        return language;
    }

    @JsonProperty("gender")
    public void setGender(String gender) {
        this.gender = gender;
    }

    @JsonProperty("gender")
    public String getGender() {
        return gender;
    }

    @JsonProperty("country")
    public void setCountry(String country) {
        this.country = country;
    }

    @JsonProperty("country")
    public String getCountry() {
        return country;
    }

    /**
     * Returns null, not 0, when the JSON had no points key; unboxing the result into an int would
     * then throw.
     */
    @JsonProperty("points")
    public Integer getPoints() {
        return points;
    }

    @JsonProperty("rank")
    public Integer getRank() {
        return rank;
    }

    @JsonProperty("days_active")
    public Integer getDaysActive() {
        return daysActive;
    }
}
