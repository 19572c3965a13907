/*
 * Holds a single picture-code string read from under the "success" root. The annotation placed
 * before the doc comment still applies to the class.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "success")
/**
 *  Json Model for a picture code
 *
 */
public class PictureJsonModel {

    @JsonProperty("picture-code")
    private String pictureCode;

    @JsonProperty("picture-code")
    public String getPictureCode() {
        return pictureCode;
    }

}
