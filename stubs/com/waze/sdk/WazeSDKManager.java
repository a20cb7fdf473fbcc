// Stand-in for the navigation app's SDK manager (com.waze.sdk), which no Maven Central package
// serves. The navigation app is another program: on this build nothing binds to it, so no
// navigation messages arrive by themselves; a test (or a real SDK) posts them to the handler given
// to initializeSdk. Installation is checked through the package manager as the SDK does.
package com.waze.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

public final class WazeSDKManager {
    /** The navigation app's package. */
    public static final String PACKAGE = "com.waze";

    /** The kinds of messages the navigation app sends; Message.what is the ordinal. */
    public enum Waze_Message {
        WAZE_MESSAGE_CONNECTION,
        WAZE_MESSAGE_ETA,
        WAZE_MESSAGE_INSTRUCTION,
        WAZE_MESSAGE_INSTRUCTION_EXIT,
        WAZE_MESSAGE_DISTANCE,
        WAZE_MESSAGE_STREET_NAME,
        WAZE_MESSAGE_LEFT_LANE
    }

    private static final WazeSDKManager INSTANCE = new WazeSDKManager();
    private Handler handler;

    private WazeSDKManager() {
    }

    public static WazeSDKManager getInstance() {
        return INSTANCE;
    }

    public boolean isWazeInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts listening; messages go to the handler until shutdown. */
    public void initializeSdk(Context context, Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return this.handler;
    }

    public boolean isInitialized() {
        return this.handler != null;
    }

    public void shutdown() {
        this.handler = null;
    }
}
