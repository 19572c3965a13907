/*
 * Supplies the CredentialRepository country list from a local CountryDataSource: fetchCountries
 * maps each list that loadCountries emits through CountryMapper.toCountries into a
 * List<Credentials>. Nothing here touches prefs or the remote service.
 */
package com.obtara.fivepillars.data.repository2;

import com.obtara.fivepillars.data.local.assets.CountryDataSource;
import com.obtara.fivepillars.data.local.config.ConfigConstants;
import com.obtara.fivepillars.data.local.prefs.BasePrefs;
import com.obtara.fivepillars.data.mapper.CountryMapper;
import com.obtara.fivepillars.data.remote.service.BaseService;
import com.obtara.fivepillars.data.model.Credentials;
import com.obtara.fivepillars.data.repository.CredentialRepository;

import java.util.List;

/**
 * Implementation of {@link CredentialRepository} API.
 */
public class BoardListRepository extends BaseRepository implements CredentialRepository {

    /**
     * Read by fetchCountries together with mapper; the other three constructor arguments only go
     * to the base class.
     */
    private CountryDataSource countryDataSource;
    /**
     * Package-private, unlike countryDataSource; it is set once by the constructor and used on
     * every emission of fetchCountries.
     */
    CountryMapper mapper;

    public BoardListRepository(BasePrefs dataSource,
                               ConfigConstants localSource,
                               BaseService remoteSource,
                               CountryDataSource countryDataSource,
                               CountryMapper mapper) {
        super(dataSource, localSource, remoteSource);
        this.countryDataSource = countryDataSource;
        this.mapper = mapper;
    }

    @Override
    public rx.Observable<List<Credentials>> fetchCountries() {
        // Errors from loadCountries pass through map unchanged, and an exception thrown by
        // toCountries ends the stream with that error.
        return countryDataSource.loadCountries().map(input -> mapper.toCountries(input));
    }
}
