package com.obtara.fivepillars.infrastructure.parsing;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.infrastructure.notification.MatchData;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OpponentParser {

    private static final String TAG = Logger.tagFor(OpponentParser.class);

    /**
     * "game_id" is read straight from the map, so a missing key leaves it null.
     */
    public MatchData parseOpponent(Map<String, String> params) {

        MatchData opponent = new MatchData();
        opponent.setGameId(params.get("game_id"));

        try {
            // On malformed or missing opponent JSON the error is only logged, and the match comes
            // back with just the game id set.
            JSONObject user = new JSONObject(params.get("opponent"));
            // optString gives "" and optInt gives 0 for missing keys, so absent fields never
            // throw.
            opponent.setOpponentName(user.optString("full_name"));
            opponent.setAvatarUrl(user.optString("picture_path"));
            opponent.setOpponentId(user.optString("id"));
            opponent.setPoints(user.optInt("points"));

        } catch(JSONException | NullPointerException e) {
            Logger.logDebug(TAG,e.toString());
        }

        return  opponent;
    }
}
