/*
 * Login result read from under the "success" root, carrying a token string and the user model.
 */
package com.obtara.fivepillars.data.remote.responses;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.obtara.fivepillars.data.remote.models.UserJsonModel;

@JsonRootName(value = "success")
public class LoginResponse extends BaseResponse {

    @JsonProperty("token")
    private String token;
    @JsonProperty("user")
    private UserJsonModel user;

    @JsonProperty("token")
    public String getToken() {
        return token;
    }

    public UserJsonModel getUser() {
        return user;
    }

}
