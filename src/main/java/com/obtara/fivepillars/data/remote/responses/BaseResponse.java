package com.obtara.fivepillars.data.remote.responses;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * Base json Response class
 *
 */
@JsonRootName(value = "success")
public class BaseResponse {

}
