/*
 * Handles incoming Firebase data messages by dispatching on their "type" key. For
 * "opponent-found", the data map is parsed into MatchData by the opponent parser and passed to the
 * user source's saveOpponent. Both dependencies are Lazy and set in onCreate, so each is only
 * built on its first get() while a message is being handled. Messages whose type is missing or
 * unknown are ignored.
 */
package com.obtara.fivepillars.infrastructure.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.session.UserSource;
import com.obtara.fivepillars.infrastructure.notification.MatchData;
import com.obtara.fivepillars.infrastructure.parsing.OpponentParser;
import com.obtara.fivepillars.ui.app.AndroidApplication;

import java.util.Map;

import dagger.Lazy;

public class FirebaseNotificationService extends FirebaseMessagingService {
    private static final String TAG = Logger.tagFor(FirebaseNotificationService.class);

    /**
     * Null until onCreate injects it; read only through getMatchHandler.
     */
    Lazy<UserSource> matchHandler;

    Lazy<OpponentParser> opponentParser;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Map<String, String> data = remoteMessage.getData();
        String type = data.get("type");
        // A switch on a null String throws NullPointerException, so a message without a "type" key
        // has to return here first.
        if (type == null) {
            return;
        }
        // There is no default branch, so any type other than "opponent-found" is dropped without
        // logging.
        switch (type) {
            case "opponent-found":
                MatchData matchData = getOpponentParser().parseOpponent(data);
                getMatchHandler().saveOpponent(matchData);
                break;

        }
    }

    public UserSource getMatchHandler() {
        return matchHandler.get();
    }

    public OpponentParser getOpponentParser() {
        return opponentParser.get();
    }

    @Override
    public void onCreate() {
        // The injection after super.onCreate() casts the application to AndroidApplication;
        // onMessageReceived depends on the Lazy fields being set here.
        super.onCreate();
        ((AndroidApplication) getApplication()).getComponent().injectNotificationService(this);
    }
}
