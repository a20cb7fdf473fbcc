/*
 * Stand-in for Google Play services' cast LaunchOptions (not served on Maven Central): whether a
 * launch may relaunch a receiver application that runs already.
 */
package com.google.android.gms.cast;

public final class LaunchOptions {
    private boolean relaunchIfRunning;

    public LaunchOptions() {
    }

    public boolean getRelaunchIfRunning() {
        return relaunchIfRunning;
    }

    public void setRelaunchIfRunning(boolean relaunchIfRunning) {
        this.relaunchIfRunning = relaunchIfRunning;
    }
}
