package com.obtara.fivepillars.data.repository;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Group;

import async.Promise;

import java.io.File;

/**
 * Every method returns a Promise; results and completion arrive only through it.
 */
public interface ContentRepository extends Repository {

    /**
     * @return A promise that resolves with a {@link Details} entity.
     */
    Promise<Details> fetchDefaultDetails();

    /**
     * @param file The file to upload.
     * @return A promise that resolves when the upload completes.
     */
    Promise<Void> uploadFile(File file);

    Promise<Details> fetchDetailsByKey(String key, String value);

    Promise<Details> saveDetails(Details details);

    Promise<Group> fetchGroups();



    Promise<Details> searchDetails(String query,String query2);



    /**
     * A Void result means a resolved promise only signals completion and carries no value.
     */
    Promise<Void> clearCache();
}
