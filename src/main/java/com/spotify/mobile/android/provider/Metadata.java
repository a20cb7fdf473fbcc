package com.spotify.mobile.android.provider;

/** Names shared by the app's content provider and the core's metadata answers. */
public final class Metadata {
    private static final String AUTHORITY = "unnamed.app.metadata";

    private Metadata() {
    }

    /** The base content URI of the app's metadata provider. */
    public static String getBaseContentUri() {
        return "content://" + AUTHORITY;
    }

    /**
     * Offline sync state of a playlist, track or episode as the core names it ("no", "waiting",
     * "yes", "downloading", "exceeded", "error"), as an int: NO is 0, AVAILABLE (all synced) is 2.
     */
    public static final class OfflineSync {
        public static final int NO = 0;
        public static final int WAITING = 1;
        public static final int AVAILABLE = 2;
        public static final int DOWNLOADING = 3;
        public static final int EXCEEDED = 4;
        public static final int ERROR = 5;

        private static final String[] NAMES = {"no", "waiting", "yes", "downloading", "exceeded", "error"};

        private OfflineSync() {
        }

        /** The state for a name; null, empty or unknown names are NO. */
        public static int parse(String name) {
            if (name != null) {
                for (int i = 0; i < NAMES.length; i++) {
                    if (NAMES[i].equalsIgnoreCase(name)) {
                        return i;
                    }
                }
                if ("available".equalsIgnoreCase(name) || "synced".equalsIgnoreCase(name)) {
                    return AVAILABLE;
                }
            }
            return NO;
        }

        /** The state for an availability value of a precached playlist ("available", "no", …). */
        public static int fromAvailability(String availability) {
            return parse(availability);
        }

        /** The core's name of a state; unknown states are "no". */
        public static String name(int state) {
            return state >= 0 && state < NAMES.length ? NAMES[state] : NAMES[NO];
        }
    }
}
