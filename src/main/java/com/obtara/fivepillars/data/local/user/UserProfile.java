/*
 * Plain mutable holder for one user's profile data, with a getter and setter per field and no
 * validation; UserPrefs copies it to and from SharedPreferences.
 */
package com.obtara.fivepillars.data.local.user;

import org.joda.time.DateTime;

public class UserProfile {

    /**
     * String fields start as null when the profile is built directly, but UserPrefs.getUser fills
     * them with empty strings when keys are missing.
     */
    private String uuid;
    private String fullName;
    private String email;
    private String facebookReference;
    private String avatar;
    /**
     * The only object-typed date field; it may be null, which UserPrefs treats as no date of birth
     * and stores by removing the key.
     */
    private DateTime dateOfBirth;
    private String language;
    private String gender;
    private String countryCode;
    /**
     * Int fields default to 0 both here and when UserPrefs reads a missing key, so 0 cannot be
     * told apart from unset.
     */
    private int points;
    private int rank;
    private int daysActive;

    public String getUuid() {
        return uuid;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDateOfBirth(DateTime dateOfBirth) {
        // Joda-Time DateTime is immutable, so the stored reference cannot be changed through the
        // caller's copy.
        this.dateOfBirth = dateOfBirth;
    }

    public String getFullName() {
        return fullName;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setDaysActive(int daysActive) {
        this.daysActive = daysActive;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFacebookReference() {
        return facebookReference;
    }

    public void setFacebookReference(String facebookReference) {
        this.facebookReference = facebookReference;
    }

    public DateTime getDateOfBirth() {
        return dateOfBirth;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getPoints() {
        return points;
    }

    public int getRank() {
        return rank;
    }

    public int getDaysActive() {
        return daysActive;
    }

}
