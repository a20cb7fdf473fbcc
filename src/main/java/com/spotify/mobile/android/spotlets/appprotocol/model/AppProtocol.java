package com.spotify.mobile.android.spotlets.appprotocol.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Message models of the app protocol that partner apps speak with the app. */
public final class AppProtocol {
    private AppProtocol() {
    }

    /** What the connected client may do with this account. */
    public static final class Capabilities {
        public final boolean canPlayOnDemand;

        public Capabilities(Boolean canPlayOnDemand) {
            this.canPlayOnDemand = canPlayOnDemand != null && canPlayOnDemand;
        }
    }

    /** A client's hello: its auth id and extras such as redirect_uri, scopes, show_auth_view. */
    public static final class HelloDetails {
        public final String authid;
        public final Map<String, Object> extras;

        public HelloDetails(String authid, Map<String, ?> extras) {
            this.authid = authid;
            this.extras = extras == null ? null : new LinkedHashMap<String, Object>(extras);
        }
    }

    /** The app's answer to an accepted hello. */
    public static final class WelcomeDetails {
        public final Map<String, Object> roles;

        public WelcomeDetails(Map<String, ?> roles) {
            this.roles = roles == null ? Collections.<String, Object>emptyMap()
                    : new LinkedHashMap<String, Object>(roles);
        }
    }

    /** A challenge the client must answer before it is welcomed. */
    public static final class ChallengeDetails {
        public final String authmethod;
        public final Map<String, Object> extras;

        public ChallengeDetails(String authmethod, Map<String, ?> extras) {
            this.authmethod = authmethod;
            this.extras = extras == null ? Collections.<String, Object>emptyMap()
                    : new LinkedHashMap<String, Object>(extras);
        }
    }

    /** One protocol message: its type code, request id and payload. */
    public static class Message {
        public final int type;
        public final int requestId;
        public final Object payload;

        public Message(int type, int requestId, Object payload) {
            this.type = type;
            this.requestId = requestId;
            this.payload = payload;
        }
    }
}
