package com.obtara.fivepillars.data.repository;

import com.obtara.fivepillars.data.model.Credentials;

import rx.Observable;

import java.util.List;

/**
 * The credential list arrives only through the Observable, not as a direct return value.
 */
public interface CredentialRepository extends Repository {

    /**
     * @return Observable that resolves with a list of {@link Credentials}.
     */
    Observable<List<Credentials>> fetchCountries();
}
