package com.spotify.mobile.android.spotlets.waze;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.spotify.base.java.logging.Logger;
import com.waze.sdk.WazeSDKManager;

import unnamed.AppLauncher;
import unnamed.R;
import unnamed.WazeBannerTracker;
import unnamed.WazeMessageHandler;

/**
 * Follows the navigation app while it guides: its messages (WazeMessageHandler) set the distance,
 * the turn instruction and the exit, and each change is broadcast locally (BANNER_ACTION) for the
 * now-playing banner. Started by the now-playing screen; runs only while the navigation app is
 * installed, and stops when it disconnects or the user closes the banner.
 */
public class WazeService extends Service {

    /** The local broadcast that carries the banner state. */
    public static final String BANNER_ACTION = WazeService.class.getName() + ".BANNER";
    /** Extras of the banner broadcast (the driving banner, DrivingPlayerViewHolder, reads the internal banner keys). */
    public static final String EXTRA_VISIBLE = "visible";
    public static final String EXTRA_DISTANCE = "com.spotify.music.internal.banner.DISTANCE";
    public static final String EXTRA_DISTANCE_DISPLAY = "com.spotify.music.internal.banner.DISTANCE_DISPLAY";
    public static final String EXTRA_IMPERIAL = "imperial";
    public static final String EXTRA_INSTRUCTION = "instruction";
    public static final String EXTRA_ICON = "com.spotify.music.internal.banner.ICON";
    public static final String EXTRA_EXIT = "com.spotify.music.internal.banner.EXIT";
    public static final String EXTRA_LEFT_LANE = "left_lane";

    static final String ACTION_CLOSE = WazeService.class.getName() + ".CLOSE";

    /** The turn directions the navigation app reports (the instruction is the ordinal). */
    public enum WazeTransportDrivingDirection {
        NONE,
        LEFT,
        RIGHT,
        KEEP_LEFT,
        KEEP_RIGHT,
        CONTINUE,
        ROUNDABOUT,
        ROUNDABOUT_EXIT,
        U_TURN,
        ARRIVED
    }

    private final WazeBannerTracker tracker = new WazeBannerTracker();
    private WazeMessageHandler handler;
    private String distance;
    private int instruction = WazeTransportDrivingDirection.NONE.ordinal();
    public String exitInstruction;
    public String distanceDisplay;
    public boolean imperialUnits;
    public boolean leftLane;

    public static void start(Context context) {
        if (!WazeSDKManager.getInstance().isWazeInstalled(context)) {
            return;
        }
        context.startService(new Intent(context, WazeService.class));
    }

    /** The banner was tapped: back to the navigation app (its store page when it has gone). */
    public static void restartNavigation(Context context) {
        AppLauncher.openApp(context, WazeSDKManager.PACKAGE);
    }

    /** The banner was closed: it is hidden and the service stops following. */
    public static void closeNavigation(Context context) {
        context.startService(new Intent(context, WazeService.class).setAction(ACTION_CLOSE));
    }

    public static WazeSDKManager.Waze_Message[] messageTypes() {
        return WazeSDKManager.Waze_Message.values();
    }

    public static void log(String message) {
        Logger.debug("Waze: %s", message);
    }

    public static String noDistance() {
        return null;
    }

    public static boolean isImperial(String distanceDisplay) {
        if (distanceDisplay == null) {
            return false;
        }
        String display = distanceDisplay.trim().toLowerCase(java.util.Locale.ENGLISH);
        return display.endsWith("mi") || display.endsWith("ft") || display.endsWith("yd");
    }

    /** A drawable passes unchanged; a direction (ordinal) gets its turn icon, NONE none. */
    public static int getIconResource(int iconOrDirection) {
        if ((iconOrDirection >>> 24) == 0x7f) {
            return iconOrDirection;
        }
        if (iconOrDirection <= WazeTransportDrivingDirection.NONE.ordinal()
                || iconOrDirection >= WazeTransportDrivingDirection.values().length) {
            return 0;
        }
        return iconOrDirection == WazeTransportDrivingDirection.CONTINUE.ordinal()
                ? R.drawable.waze_banner_view_holder_set_direction_icon
                : R.drawable.waze_banner_view_holder_set_turn_icon;
    }

    public static void onDisconnected(WazeService service) {
        service.tracker.endSession(service.distance, "disconnected", 0L, false);
        service.updateBanner();
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setInstruction(int instruction) {
        this.instruction = instruction;
        if (instruction != WazeTransportDrivingDirection.NONE.ordinal()) {
            this.tracker.startSession(String.valueOf(instruction), 0L, false);
        }
        updateBanner();
    }

    public String getDistance() {
        return this.distance;
    }

    public int getInstruction() {
        return this.instruction;
    }

    /**
     * Broadcasts the banner: shown while there is an instruction or a distance. The driving banner
     * shows while the distance key is there, and a display text that is there replaces the distance.
     */
    public void updateBanner() {
        boolean visible = this.instruction != WazeTransportDrivingDirection.NONE.ordinal() || this.distance != null;
        Intent banner = new Intent(BANNER_ACTION)
                .putExtra(EXTRA_VISIBLE, visible)
                .putExtra(EXTRA_IMPERIAL, this.imperialUnits)
                .putExtra(EXTRA_INSTRUCTION, this.instruction)
                .putExtra(EXTRA_ICON, getIconResource(this.instruction))
                .putExtra(EXTRA_EXIT, this.exitInstruction)
                .putExtra(EXTRA_LEFT_LANE, this.leftLane);
        if (visible) {
            banner.putExtra(EXTRA_DISTANCE, this.distance);
        }
        if (this.distanceDisplay != null) {
            banner.putExtra(EXTRA_DISTANCE_DISPLAY, this.distanceDisplay);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(banner);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.handler = new WazeMessageHandler(this);
        WazeSDKManager.getInstance().initializeSdk(this, this.handler);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CLOSE.equals(intent.getAction())) {
            this.tracker.endSession(this.distance, "closed", 0L, false);
            this.distance = null;
            this.instruction = WazeTransportDrivingDirection.NONE.ordinal();
            updateBanner();
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    /** The handler messages go to while the service runs (null before onCreate). */
    public WazeMessageHandler getHandler() {
        return this.handler;
    }

    @Override
    public void onDestroy() {
        WazeSDKManager.getInstance().shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
