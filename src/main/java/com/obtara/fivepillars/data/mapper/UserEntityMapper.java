package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.local.user.UserProfile;
import com.obtara.fivepillars.data.model.Details;

/**
 * Mapper class used to transform between the DB persistence model and the
 * domain model.
 */
public class UserEntityMapper {

    public UserEntityMapper() {
    }

    /**
     * Transform a UserEntity into an Details Domain Model.
     *
     * @param userEntity Object to be transformed.
     * @return Details if valid user is passed in, null otherwise.
     */
    public Details toDomain(UserProfile userEntity) {
        Details book = null;
        if (userEntity != null) {
            book = new Details();
            book.setTitle(userEntity.getUuid());
            book.setSubtitle(userEntity.getFullName());
            book.setLocation(userEntity.getEmail());
            book.setNotes(userEntity.getFacebookReference());
            book.setAuthor(userEntity.getAvatar());
            book.setDate(userEntity.getDateOfBirth());
            book.setLink(userEntity.getLanguage());
            book.setImageUrl(userEntity.getGender());
            book.setTag(userEntity.getCountryCode());
            book.setVersion(userEntity.getPoints());
            book.setLevel(userEntity.getRank());
            book.setSortOrder(userEntity.getDaysActive());
        }

        return book;
    }

    /**
     * Transform a Details into a UserEntity instance.
     *
     * @param book Object to be transformed.
     * @return UserProfile if valid details are passed in, null otherwise.
     */
    public UserProfile toEntity(Details book) {
        UserProfile user = null;
        if (book != null) {
            user = new UserProfile();
            user.setUuid(book.getTitle());
            user.setFullName(book.getSubtitle());
            user.setEmail(book.getLocation());
            user.setFacebookReference(book.getNotes());
            user.setAvatar(book.getAuthor());
            user.setDateOfBirth(book.getDate());
            user.setLanguage(book.getLink());
            user.setGender(book.getImageUrl());
            user.setCountryCode(book.getTag());
            user.setPoints(book.getVersion());
            user.setRank(book.getLevel());
            user.setDaysActive(book.getSortOrder());
        }

        return user;
    }
}
