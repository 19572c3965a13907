/*
 * Saves and restores a UserProfile field by field in SharedPreferences under fixed keys, and can
 * also update the avatar alone. getUser always builds a new profile, filling missing strings with
 * empty text and missing numbers with 0. setUser overwrites every key in one editor and applies
 * them together.
 */
package com.obtara.fivepillars.data.local.prefs;

import android.content.SharedPreferences;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.local.user.UserProfile;

import org.joda.time.DateTime;

public class UserPrefs extends BasePrefs {

    private static final String tag = Logger.tagFor(UserPrefs.class);

    public UserPrefs(SharedPreferences preferences) {
        super(preferences);
    }

    public UserProfile getUser() {
        UserProfile user = new UserProfile();
        user.setUuid(preferences.getString("prefUUID", ""));
        user.setFullName(preferences.getString("prefFullName", ""));
        user.setEmail(preferences.getString("prefEmail", ""));
        user.setFacebookReference(preferences.getString("prefFacebookReference", ""));
        user.setAvatar(preferences.getString("prefAvatar", ""));
        // Date of birth is stored as epoch milliseconds, and 0 or below counts as absent, leaving
        // the profile's date null; for example, a stored -86400000, one day before the epoch,
        // comes back as null.
        long dob = preferences.getLong("prefDateOfBirth", 0);
        if (dob > 0) {
            user.setDateOfBirth(new DateTime(dob));
        }
        user.setLanguage(preferences.getString("prefLanguage", ""));
        user.setGender(preferences.getString("prefGender", ""));
        user.setCountryCode(preferences.getString("prefCountryCode", ""));
        user.setPoints(preferences.getInt("prefPoints", 0));
        user.setRank(preferences.getInt("prefRank", 0));
        user.setDaysActive(preferences.getInt("prefDaysActive", 0));
        return user;
    }

    public void setUser(UserProfile user) {
        SharedPreferences.Editor editor = preferences.edit();
        // Android treats putString with a null value as removing the key, so a null field here
        // comes back from getUser as an empty string.
        editor.putString("prefUUID", user.getUuid());
        editor.putString("prefFullName", user.getFullName());
        editor.putString("prefEmail", user.getEmail());
        editor.putString("prefFacebookReference", user.getFacebookReference());
        editor.putString("prefAvatar", user.getAvatar());
        // Removing the key on null, rather than keeping the old value, makes the next getUser
        // return a null date; a date at or before the epoch is written but read back as null.
        if (user.getDateOfBirth() != null) {
            editor.putLong("prefDateOfBirth", user.getDateOfBirth().getMillis());
        } else {
            editor.remove("prefDateOfBirth");
        }
        editor.putString("prefLanguage", user.getLanguage());
        editor.putString("prefGender", user.getGender());
        editor.putString("prefCountryCode", user.getCountryCode());
        editor.putInt("prefPoints", user.getPoints());
        editor.putInt("prefRank", user.getRank());
        editor.putInt("prefDaysActive", user.getDaysActive());
        editor.apply();
    }

    /**
     * Touches only the avatar key; the other profile fields keep their stored values.
     */
    public void setAvatar(String avatar) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("prefAvatar", avatar);
        editor.apply();
    }
}
