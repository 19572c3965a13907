/*
 * Builds UserProfile objects from BadgeJsonModel instances. toBadges hands each element to toBadge
 * and keeps the input order.
 */
package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.model.UserProfile;
import com.obtara.fivepillars.data.remote.models.BadgeJsonModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Mapper class used to transform the json model into the domain model.
 */
public class BadgeMapper {

    public BadgeMapper() {

    }

    public UserProfile toBadge(BadgeJsonModel badgeJsonModel) {
        UserProfile user = new UserProfile();
        // A null model still yields a non-null UserProfile with every field at its default. So a
        // null element inside toBadges becomes an empty profile instead of being skipped.
        if (badgeJsonModel != null) {
            user.setAccountNumber(badgeJsonModel.getId());
            user.setDisplayName(badgeJsonModel.getName());
            user.setEmail(badgeJsonModel.getSlug());
            user.setPhone(badgeJsonModel.getDescription());
            user.setAvatarUrl(badgeJsonModel.getMessage());
            user.setBio(badgeJsonModel.getUrl());
            if (badgeJsonModel.getAwarded() != null) {
                // Verified is true only when awarded equals the Integer 1. A null awarded leaves
                // verified at its default.
                user.setVerified(badgeJsonModel.getAwarded().equals(1));
            }
        }
        return user;
    }

    public List<UserProfile> toBadges(Collection<BadgeJsonModel> badgeJsonModels) {
        List<UserProfile> users = new ArrayList<>();
        for (BadgeJsonModel user : badgeJsonModels) {
            users.add(toBadge(user));
        }
        return users;
    }
}
