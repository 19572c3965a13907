package com.obtara.fivepillars.data.repository;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Group;

import rx.Observable;

import java.io.File;

/**
 * Every method returns a Promise; results and completion arrive only through it.
 */
public interface ContentRepository extends Repository {

    /**
     * @return A promise that resolves with a {@link Details} entity.
     */
    Observable<Details> fetchDefaultDetails();

    /**
     * @param file The file to upload.
     * @return A promise that resolves when the upload completes.
     */
    Observable<Void> uploadFile(File file);

    Observable<Details> fetchDetailsByKey(String key, String value);

    Observable<Details> saveDetails(Details details);

    Observable<Group> fetchGroups();



    Observable<Details> searchDetails(String query,String query2);



    /**
     * A Void result means a resolved promise only signals completion and carries no value.
     */
    Observable<Void> clearCache();
}
