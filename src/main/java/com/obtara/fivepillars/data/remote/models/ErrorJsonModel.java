/*
 * API error body that ApiErrorMapper reads from under the "error" root. On status 422, its field
 * and message become a ValidationException.
 */
package com.obtara.fivepillars.data.remote.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "error")
public class ErrorJsonModel {

    @JsonProperty("type")
    private String type;

    @JsonProperty("field")
    private String field;

    @JsonProperty("message")
    private String message;

    @JsonProperty("type")
    public String getType() {
        return type;
    }


    public String getField() {
        return field;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

}
