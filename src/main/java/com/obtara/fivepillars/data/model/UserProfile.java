package com.obtara.fivepillars.data.model;

/**
 * Mutable user profile with a display name, a boxed account number, contact strings, an avatar
 * link, a bio, and verified and premium flags. Setters store values as given, with no format
 * checks on email, phone or link.
 */
public class UserProfile {
    private String displayName;

    /**
     * Integer rather than int, so it stays null until setAccountNumber is called, and passing null
     * sets it back to null.
     */
    private Integer accountNumber;

    private String email;

    private String phone;

    private String avatarUrl;

    private String bio;

    private boolean verified;

    private boolean premium;

    public String getDisplayName() {
        return displayName;
    }

    public void setAccountNumber(Integer number) {
        this.accountNumber = number;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public boolean isVerified() {
        return verified;
    }
}
