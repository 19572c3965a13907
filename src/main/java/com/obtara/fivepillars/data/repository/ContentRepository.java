package com.obtara.fivepillars.data.repository;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Group;

import rx.Observable;

import java.io.File;

/**
 * Every method returns an Observable; results and completion arrive only through it.
 */
public interface ContentRepository extends Repository {

    /**
     * @return An Observable that resolves with a {@link Details} entity.
     */
    Observable<Details> fetchUser();

    /**
     * @param file The file to upload.
     * @return An Observable that resolves when the upload completes.
     */
    Observable<Void> uploadPicture(File file);

    Observable<Details> registerUdid(String fullName, String udid);

    Observable<Details> updateProfile(Details details);

    Observable<Group> fetchStatistics();



    Observable<Details> loginWithFacebook(String udid,String facebookToken);



    /**
     * A Void result means a completed Observable only signals completion and carries no value.
     */
    Observable<Void> share();
}
