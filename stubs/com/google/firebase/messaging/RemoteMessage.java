/* Stand-in for Firebase Cloud Messaging (not served by any registry): only the members this app calls. No messages arrive; the type exists for the service's signature. */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    public Map<String, String> getData() {
        return Collections.emptyMap();
    }

    public Notification getNotification() {
        return null;
    }

    public static class Notification {
        public String getTitle() {
            return null;
        }

        public String getBody() {
            return null;
        }
    }
}
