/*
 * Response read from under the "success" root whose only content is the nested game object,
 * exposed as a GameJsonModel.
 */
package com.obtara.fivepillars.data.remote.responses;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.obtara.fivepillars.data.remote.models.GameJsonModel;

@JsonRootName(value = "success")
public class GameResponse extends BaseResponse {

    @JsonProperty("game")
    private GameJsonModel game;

    @JsonProperty("game")
    public GameJsonModel getGame() {
        return game;
    }

}
