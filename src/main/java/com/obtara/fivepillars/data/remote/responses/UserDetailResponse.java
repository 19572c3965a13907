/*
 * Response holding one user model under "user", read from under the "success" root with an
 * annotated field and getter.
 */
package com.obtara.fivepillars.data.remote.responses;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.obtara.fivepillars.data.remote.models.UserJsonModel;

@JsonRootName(value = "success")
public class UserDetailResponse extends BaseResponse {

    @JsonProperty("user")
    private UserJsonModel user;

    @JsonProperty("user")
    public UserJsonModel getUser() {
        return user;
    }

}
