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
    Observable<Details> fetchDefaultDetails();

    /**
     * @param file The file to upload.
     * @return An Observable that resolves when the upload completes.
     */
    Observable<Void> uploadFile(File file);

    Observable<Details> fetchDetailsByKey(String key, String value);

    Observable<Details> saveDetails(Details details);

    Observable<Group> fetchGroups();



    Observable<Details> searchDetails(String query,String query2);



    /**
     * A Void result means a completed Observable only signals completion and carries no value.
     */
    Observable<Void> clearCache();
}
