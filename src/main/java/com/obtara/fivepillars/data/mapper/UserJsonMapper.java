package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.local.user.UserProfile;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.remote.models.UserJsonModel;

/**
 * This class is responsible for converting between domain and json model.
 */
public class UserJsonMapper {

    public UserJsonMapper() {

    }

    /**
     * Converts the json model instance into the database model instance.
     * @param jsonModel the api model instance
     * @return an instance of the database model
     */
    public UserProfile toEntity(UserJsonModel jsonModel) {
        UserProfile entity = null;
        if (jsonModel != null) {
            entity = new UserProfile();
            entity.setUuid(jsonModel.getUdid());
            entity.setFullName(jsonModel.getFullName());
            entity.setEmail(jsonModel.getEmail());
            entity.setFacebookReference(jsonModel.getFacebookReference());
            entity.setAvatar(jsonModel.getPicturePath());
            entity.setDateOfBirth(jsonModel.getDob());
            entity.setLanguage(jsonModel.getLanguage());
            entity.setGender(jsonModel.getGender());
            entity.setCountryCode(jsonModel.getCountry());
            entity.setPoints(jsonModel.getPoints());
            entity.setRank(jsonModel.getRank());
            entity.setDaysActive(jsonModel.getDaysActive());
        }

        return entity;
    }

    /**
     * Converts the domain model instance into a json model instance.
     * @param domainModel the domain model instance
     * @return the json model instance
     */
    public UserJsonModel toJsonModel(Details domainModel) {
        UserJsonModel jsonModel = null;
        if (domainModel != null) {
            jsonModel = new UserJsonModel();
            jsonModel.setUdid(domainModel.getTitle());
            jsonModel.setFullName(domainModel.getSubtitle());
            jsonModel.setEmail(domainModel.getLocation());
            jsonModel.setFacebookReference(domainModel.getNotes());
            jsonModel.setPicturePath(domainModel.getAuthor());
            jsonModel.setDob(domainModel.getDate());
            jsonModel.setLanguage(domainModel.getLink());
            jsonModel.setGender(domainModel.getImageUrl());
            jsonModel.setCountry(domainModel.getTag());
            jsonModel.setPoints(domainModel.getVersion());
            jsonModel.setRank(domainModel.getLevel());
            jsonModel.setDaysActive(domainModel.getSortOrder());
        }

        return jsonModel;
    }
}
