// Stand-in for Firebase Cloud Messaging's RemoteMessage: no package of Firebase is available to the
// build and its push service is not rebuilt, so this plain class keeps only what the app calls.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/** A push message and its data map, made with the Builder. */
public final class RemoteMessage {

    private final Map<String, String> data;

    private RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static class Builder {

        private final Map<String, String> data = new HashMap<>();

        /**
         * The recipient is ignored here; Firebase's builder keeps it, and getTo returns it.
         */
        public Builder(String to) {
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new HashMap<>(data));
        }
    }
}
