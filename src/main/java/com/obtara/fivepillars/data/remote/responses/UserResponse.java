/*
 * Holds one user model read from under the "success" root. Its getter has no annotation, so the
 * field's binding is used.
 */
package com.obtara.fivepillars.data.remote.responses;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.obtara.fivepillars.data.remote.models.UserJsonModel;

@JsonRootName(value = "success")
public class UserResponse extends BaseResponse {

    @JsonProperty("user")
    private UserJsonModel user;

    public UserJsonModel getUser() {
        return user;
    }

}
