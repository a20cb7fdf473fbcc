/*
 * Stand-in for Google Play services' cast JoinOptions (not served on Maven Central): which running
 * sessions a join may attach to.
 */
package com.google.android.gms.cast;

public final class JoinOptions {
    public static final int CONNECTION_TYPE_STRONG = 0;

    private final int connectionType;

    public JoinOptions() {
        this(CONNECTION_TYPE_STRONG);
    }

    public JoinOptions(int connectionType) {
        this.connectionType = connectionType;
    }

    public int getConnectionType() {
        return connectionType;
    }
}
