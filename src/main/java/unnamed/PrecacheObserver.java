/*
 * Decides whether the pre-cached playlist snackbar and showcase prompts may appear, using mutable
 * fields that other objects write. SessionObserver writes offlineMode, FlagsObserver writes flags,
 * and the connectivity listener writes connectionType. Each of those writers calls refresh or
 * updateState, which recomputes the decision. That decision either subscribes to playlist
 * availability or disables the snackbar. The broadcast receiver handles dialog and overlay
 * responses, update and reset requests, and the overlay trigger, each keyed by an intent action
 * string.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.util.connectivity.ConnectionType;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.mo.MoFeatureUtils;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylists;
import com.spotify.music.spotlets.mo.showcase.MoShowcase;

import java.util.List;
import rx.Subscription;
import rx.Subscriber;
import rx.functions.Func1;

public final class PrecacheObserver {
    final Context context;
    public Subscription availabilitySubscription;
    ConnectionType connectionType;
    /**
     * In-memory guard set once the showcase dialog is sent and cleared when its response arrives.
     * It keeps a second dialog from being requested before the persisted shown flag is written.
     */
    boolean dialogShown;
    /**
     * Null until FlagsObserver delivers a value; updateState and the overlay check pass it to
     * MoFeatureUtils as it stands.
     */
    Flags flags;
    public Subscription flagsSubscription;
    /**
     * Written by SessionObserver on each change of session offline mode; while false, updateState
     * disables the snackbar.
     */
    boolean offlineMode;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The intent goes to removeSticky before any action check, so this happens for every
            // action, including ones no branch handles.
            getPrecacheService().removeSticky(intent);
            if ("PrecachedObserver.SHOWCASE_DIALOG_RESPONSE".equals(intent.getAction())) {
                int resultCode = ShowcaseDialogFragment.getResultCode(intent);
                Logger.info("Dialog dismissed, resultCode = %d", Integer.valueOf(resultCode));
                // Result code -1 is logged as the primary button. Either way the dialog is marked
                // shown permanently and the in-memory guard is reset.
                boolean primaryClicked = resultCode == -1;
                Logger.info("User dismissed dialog. Primary button clicked=%b", Boolean.valueOf(primaryClicked));
                MoFeatureUtils.setShowcaseDialogShown(PrecacheObserver.this.context);
                PrecacheObserver.this.dialogShown = false;
            } else if ("PrecachedObserver.SHOWCASE_OVERLAY_RESPONSE".equals(intent.getAction())) {
                int resultCode = ShowcaseDialogFragment.getResultCode(intent);
                Logger.info("Overlay dismissed, resultCode = %d", Integer.valueOf(resultCode));
                boolean primaryClicked = resultCode == -1;
                Logger.info("User dismissed overlay. Primary button clicked=%b", Boolean.valueOf(primaryClicked));
                // Each overlay response raises the stored count and records now; both drive the
                // spacing rule in the OVERLAY branch.
                MoFeatureUtils.setOverlayCount(PrecacheObserver.this.context, MoFeatureUtils.getOverlayCount(PrecacheObserver.this.context) + 1);
                MoFeatureUtils.setOverlayTimestamp(PrecacheObserver.this.context, Clock.DEFAULT.now());
            } else if ("PrecachedObserver.UPDATE".equals(intent.getAction())) {
                Logger.info("Refreshing state", new Object[0]);
                PrecacheObserver.this.refresh();
            } else if ("PrecachedObserver.RESET".equals(intent.getAction())) {
                Logger.info("Resetting state", new Object[0]);
                // Reset clears the overlay timestamp but not its count, re-fetches the offline
                // resources list for the controller on the main scheduler, then refreshes. The
                // refresh does not wait for the fetch result.
                PrecacheController controller = PrecacheObserver.this.precacheState;
                MoFeatureUtils.setOverlayTimestamp(controller.context, -1L);
                new RxTypedResolver(CachedPlaylists.class, ServiceLocator.get(RxResolver.class))
                        .resolve(new Request("GET", "sp://nft/v1/offline/resources"))
                        .observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler())
                        .subscribe(new CachedPlaylistsSubscriber(controller));
                PrecacheObserver.this.refresh();
            } else if ("PrecachedObserver.OVERLAY".equals(intent.getAction())) {
                Logger.info("Showing showcase overlay", new Object[0]);
                PrecacheObserver precacheObserver = PrecacheObserver.this;
                // The overlay is considered only when offline, for an eligible user, on cellular,
                // and with fewer than 3 overlays shown. connectionType is the last value the
                // connectivity listener stored, or UNKNOWN before any callback.
                if (precacheObserver.offlineMode && MoFeatureUtils.isUserEligible(precacheObserver.context, precacheObserver.flags) && precacheObserver.connectionType.mCellular && MoFeatureUtils.getOverlayCount(precacheObserver.context) < 3) {
                    int overlayCount = MoFeatureUtils.getOverlayCount(precacheObserver.context);
                    int lastOverlayDay = JulianDayUtils.getJulianDay(MoFeatureUtils.getOverlayTimestamp(precacheObserver.context));
                    Clock clock = Clock.DEFAULT;
                    int today = JulianDayUtils.getJulianDay(clock.now());
                    String title = precacheObserver.resources.getString("overlayTitle", null);
                    String message = precacheObserver.resources.getString("overlayMessage", null);
                    // Missing title or message text ends the handling with no broadcast and no
                    // count change.
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
                        return;
                    }
                    // Spacing rule from the stored count and last overlay day: count 0 shows at
                    // once, count 1 needs a gap of at least 2 days, and count 2 needs at least 5.
                    // Example: count 1, last shown on day 200; on day 201 the gap is 1 and nothing
                    // shows, while on day 202 it shows. Count 3 never gets here because of the
                    // outer check.
                    boolean showOverlay = overlayCount == 0;
                    if (overlayCount == 1 && today - lastOverlayDay >= 2) {
                        showOverlay = true;
                    }
                    if (overlayCount == 2 && today - lastOverlayDay >= 5) {
                        showOverlay = true;
                    }
                    if (showOverlay) {
                        // The overlay response intent comes back to this receiver, where the count
                        // and timestamp are updated.
                        ShowcaseDialogFragment.sendShowcaseBroadcast(MoShowcase.create(title, message, precacheObserver.resources.getString("overlayPrimaryButton", null), precacheObserver.resources.getString("overlaySecondaryButton", null), null, new Intent("PrecachedObserver.SHOWCASE_OVERLAY_RESPONSE"), IconFactory2.fromResource(precacheObserver.context, 2130838207), FeatureIdentifiers.MO_PRECACHE, true));
                    }
                }
            }
        }
    };
    public Subscription sessionSubscription;
    final PrecacheResources resources;
    final PrecacheController precacheState;
    public final ConnectivityListener connectivityListener = new ConnectivityListener() {
        @Override
        public final void setConnectivityType(ConnectionType connectionType, boolean z) {
            // Treats all ISP types as one group and all cellular types as another. updateState
            // runs only when the type differs and old and new are not both ISP nor both cellular.
            // For example, ISP to cellular triggers it, but a switch between two cellular types
            // does not.
            if ((connectionType == PrecacheObserver.this.connectionType || (connectionType.mIsp && PrecacheObserver.this.connectionType.mIsp) || (connectionType.mCellular && PrecacheObserver.this.connectionType.mCellular)) ? false : true) {
                Logger.debug("Updating connectionType, was %s, is %s", PrecacheObserver.this.connectionType, connectionType);
                PrecacheObserver.this.updateState(connectionType);
            }
            // Stored on every callback, even when no update ran, so refresh and the overlay check
            // see the latest type.
            PrecacheObserver.this.connectionType = connectionType;
        }
    };

    /**
     * Takes effect through the receiver's UPDATE branch, which calls refresh.
     */
    public static void requestUpdate() {
        getPrecacheService().sendBroadcast(new Intent("PrecachedObserver.UPDATE"));
    }

    public static BroadcastRegistry getPrecacheService() {
        return ServiceLocator.get(BroadcastRegistry.class);
    }

    public PrecacheObserver(Context context, PrecacheController precacheController) {
        this.context = Preconditions2.checkNotNull(context);
        this.precacheState = Preconditions2.checkNotNull(precacheController);
        this.resources = new PrecacheResources(context);
        // Stays UNKNOWN until the connectivity listener reports a type.
        this.connectionType = ConnectionType.UNKNOWN;
    }

    /**
     * Re-runs the decision with the last stored connection type; called by the session and flags
     * observers and by the receiver.
     */
    public final void refresh() {
        updateState(this.connectionType);
    }

    /**
     * canShow becomes true only in offline mode, for an eligible user on cellular, when the flags
     * allow the snackbar and pre-caching is enabled. On ISP it starts the playlist sync instead
     * and shows nothing; any other type shows nothing.
     */
    final void updateState(ConnectionType connectionType) {
        boolean canShow;
        Logger.debug("Perform state update, connectionType=%s", connectionType);
        if (this.offlineMode) {
            if (MoFeatureUtils.isUserEligible(this.context, this.flags)) {
                if (connectionType.mIsp) {
                    Logger.debug("Starting playlist sync", new Object[0]);
                    this.precacheState.startSync(this.context);
                    canShow = false;
                } else if (connectionType.mCellular) {
                    Logger.debug("Can show pre-cached playlist snackbar", new Object[0]);
                    canShow = MoFeatureUtils.canShowSnackbar(this.flags);
                } else {
                    Logger.debug("Unknown connection type, %s", connectionType);
                    canShow = false;
                }
            } else {
                Logger.debug("User is not eligible for the pre-caching feature", new Object[0]);
                canShow = false;
            }
            // This check runs after the connection branch, so on ISP the sync has already been
            // started even when pre-caching is disabled.
            if (!MoFeatureUtils.isPrecachingEnabled(this.context)) {
                Logger.debug("Pre-caching is not enabled", new Object[0]);
                canShow = false;
            }
        } else {
            canShow = false;
        }
        if (canShow) {
            // Replaces any earlier availability subscription so only one listener drives the
            // snackbar at a time.
            SubscriptionUtils.unsubscribeQuietly(this.availabilitySubscription);
            this.availabilitySubscription = ServiceLocator.get(PrecachedPlaylistsSource.class).playlists.map(new Func1() {
                @Override
                public final Object call(Object obj) {
                    // A null or empty playlist list maps to false, which disables the snackbar.
                    List list = (List) obj;
                    return Boolean.valueOf(list != null && !list.isEmpty());
                }
            }).subscribe(new Subscriber() {
                private void handleAvailability(Boolean bool) {
                    boolean booleanValue = bool.booleanValue();
                    Logger.debug("Pre-cached playlists available = %s", Boolean.valueOf(booleanValue));
                    PrecacheSnackBar.sendEnabledBroadcast(PrecacheObserver.this.context, booleanValue);
                    if (booleanValue) {
                        // The persisted flag stops the dialog for good once answered; dialogShown
                        // covers the time between sending it and receiving its response.
                        boolean dialogAlreadyShown = MoFeatureUtils.isShowcaseDialogShown(PrecacheObserver.this.context);
                        if (dialogAlreadyShown || PrecacheObserver.this.dialogShown) {
                            Logger.debug("Showcase dialog already shown", new Object[0]);
                            return;
                        }
                        Logger.debug("Displaying showcase dialog", new Object[0]);
                        String title = PrecacheObserver.this.resources.getString("dialogTitle", null);
                        String message = PrecacheObserver.this.resources.getString("dialogMessage", null);
                        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
                            Logger.warn("Could not show dialog, missing string resources", new Object[0]);
                            return;
                        }
                        // The response intent returns to this object's receiver, which writes the
                        // persisted shown flag.
                        ShowcaseDialogFragment.sendShowcaseBroadcast(MoShowcase.create(title, message, PrecacheObserver.this.resources.getString("dialogPrimaryButton", null), PrecacheObserver.this.resources.getString("dialogSecondaryButton", null), IntentFactory2.forUri(PrecacheObserver.this.context, ViewUris.PRECACHED_PLAYLISTS.toString()).intent, new Intent("PrecachedObserver.SHOWCASE_DIALOG_RESPONSE"), null, FeatureIdentifiers.MO_PRECACHE, false));
                        PrecacheObserver.this.dialogShown = true;
                    }
                }

                @Override
                public final void onCompleted() {
                }

                @Override
                public final void onError(Throwable th) {
                    Logger.debug(th, "Error checking if pre-cached playlists are available", new Object[0]);
                }

                @Override
                public final void onNext(Object obj) {
                    handleAvailability((Boolean) obj);
                }
            });
            return;
        }
        // Without canShow, availability updates stop and the snackbar is explicitly disabled, so a
        // snackbar enabled earlier is turned off.
        SubscriptionUtils.unsubscribeQuietly(this.availabilitySubscription);
        PrecacheSnackBar.sendEnabledBroadcast(this.context, false);
    }
}
