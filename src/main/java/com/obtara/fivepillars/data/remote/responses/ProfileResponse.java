/*
 * Response read from under the "success" root that holds one user model under "user", read through
 * an unannotated getter.
 */
package com.obtara.fivepillars.data.remote.responses;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.obtara.fivepillars.data.remote.models.UserJsonModel;

@JsonRootName(value = "success")
public class ProfileResponse  extends BaseResponse{

    @JsonProperty("user")
    private UserJsonModel user;

    public UserJsonModel getUser() {
        return user;
    }

}
