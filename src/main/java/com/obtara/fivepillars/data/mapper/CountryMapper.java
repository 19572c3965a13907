package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.model.Credentials;
import com.obtara.fivepillars.data.remote.models.CountryJsonModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class is responsible for converting between domain and json model.
 */
public class CountryMapper {

    public CountryMapper() {

    }

    /**
     * Converts the json model instance into the domain model instance.
     * @param jsonModel the api model instance
     * @return an instance of the domain model
     */
    public Credentials toCountry(CountryJsonModel jsonModel) {
        Credentials credentials = new Credentials();
        credentials.setUsername(jsonModel.getName());
        credentials.setPassword(jsonModel.getCode());
        return credentials;
    }

    /**
     * Converts a collection of json model instances into domain model instances.
     * @param jsonModelCollection the collection of json model instances
     * @return a list of domain model instances
     */
    public List<Credentials> toCountries(Collection<CountryJsonModel> jsonModelCollection) {
        List<Credentials> credentialsList = new ArrayList<>(jsonModelCollection.size());
        for (CountryJsonModel jsonModel : jsonModelCollection) {
            credentialsList.add(toCountry(jsonModel));
        }
        return credentialsList;
    }
}
