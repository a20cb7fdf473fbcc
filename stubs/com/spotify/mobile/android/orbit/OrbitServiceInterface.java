// Stand-in for the native core's service handle (the JNI "orbit" library, which can't be had here).
package com.spotify.mobile.android.orbit;

/** The started native core; the in-process stand-in answers through the cosmos router instead. */
public interface OrbitServiceInterface {
    boolean isStarted();

    void destroy();
}
