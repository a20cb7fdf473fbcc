/*
 * Per-client session over one shared MediaService. Each playback, repeat, shuffle, rating and save
 * command forwards to the service or its player and is then logged through SessionEventLogger
 * under this session's sessionId. Listener registrations go into the service's shared
 * ListenerRegistry2 and stay there until removeListeners or stop removes them. start and stop
 * bracket the session only when config.packageName is non-empty, and runAction dispatches
 * MediaAction values onto the command methods.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.service.media.MediaAction;
import com.spotify.mobile.android.service.media.MediaService;
import com.spotify.mobile.android.service.media.MediaService$9;
import com.spotify.mobile.android.service.media.browser.RootMediaItemLoader;
import com.spotify.mobile.android.spotlets.appprotocol.model.AppProtocol;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

public final class MediaServiceSession implements FlagsSource {
    /**
     * Passed to every player call here that takes a callback, unless skipToNext or skipToPrevious
     * receive a non-null one.
     */
    private final Player.ActionCallback defaultCallback = new DefaultActionCallback((byte) 0);

    public final MediaService mediaService;
    public final String sessionId;
    public final SessionEventLogger eventLogger;
    private final SessionConfig config;
    public MediaCallback callback;
    private RegisteredRootLoader rootLoader;
    /**
     * Set by start and cleared by stop; each returns early when the flag already has its target
     * value.
     */
    public boolean started;

    /**
     * Created on the first start and reused by later starts of the same session; stop only
     * detaches it from the service's state listeners.
     */
    private PlayerSessionListener queueListener;

    private MediaServiceSession(MediaService mediaService, SessionConfig config,
                                SessionEventLogger eventLogger) {
        this.mediaService = Preconditions2.checkNotNull(mediaService);
        this.config = Preconditions2.checkNotNull(config);
        this.eventLogger = eventLogger;
        this.sessionId = generateSessionId();
    }

    protected MediaServiceSession(MediaService mediaService, SessionConfig config,
                                  EventLogger3 eventLogger) {
        this(mediaService, config, new SessionEventLogger(eventLogger));
    }

    /**
     * The id is the decimal Clock.now value followed directly by a random UUID string, with no
     * separator; for a clock value of 42 it reads 42 and then 36 UUID characters.
     */
    public static String generateSessionId() {
        Services.get(ClockProvider.class);
        ClockProvider.get();
        return new StringBuilder().append(Long.toString(Clock.now())).append(UUID.randomUUID())
                                  .toString();
    }

    /**
     * A session whose package name equals the empty string never starts or stops; a null package
     * name counts as having a context.
     */
    private boolean hasContext() {
        return !"".equals(config.packageName);
    }

    /**
     * An unknown id makes MediaAction.fromId throw IllegalArgumentException, which is logged as a
     * warning, and nothing runs.
     */
    public final void runActionById(int id) {
        MediaAction action;
        try {
            action = MediaAction.fromId(id);
        } catch (IllegalArgumentException exception) {
            Logger.warn(exception, "Media action with id %d is not supported", id);
            return;
        }

        runAction(action);
    }

    public final void addActionStateListener(ActionStateListener listener) {
        mediaService.listeners.actionStateListeners.add(listener);
    }

    public final void playUri(Uri uri) {
        mediaService.playUri(uri, defaultCallback);
        eventLogger.logPlayUri(sessionId, uri.toString());
    }

    public final void addSessionStateListener(SessionStateListener listener) {
        mediaService.listeners.sessionListeners.add(listener);
    }

    /**
     * With no context URI the listener is called at once, on the caller's thread, with two nulls;
     * otherwise it is handed, with the URI and a NavigationContextFactory over the service's
     * flags, to player.fetchState.
     */
    public final void fetchPlayerState(PlayerStateFetchListener listener) {
        MediaService mediaService = this.mediaService;
        String uri = mediaService.getContextUri();
        if (uri == null) {
            listener.onStateFetched(null, null);
        } else {
            mediaService.player.fetchState(new MediaService$9(new NavigationContextFactory(
                    mediaService.flags), uri, listener));
        }
    }

    public final void skipToNext(Player.ActionCallback callback) {
        // A null callback falls back to defaultCallback; the skip is logged as 1 here and as -1 in
        // skipToPrevious.
        mediaService.player.skipToNextTrack(callback == null ? defaultCallback : callback);
        eventLogger.logSkip(sessionId, 1L);
    }

    public final void removeContextUri(String contextUri, ViewUri viewUri) {
        mediaService.removeUri(contextUri, viewUri);
        eventLogger.logSaveChange(sessionId, contextUri, false);
    }

    public final void enableRepeatTrack() {
        MediaService mediaService = this.mediaService;
        // Context repeat is cleared first so only track repeat ends up on; repeat is logged as 1
        // here, 2 in skipNext and 0 in disableRepeat.
        mediaService.player.setRepeatingContext(false);
        mediaService.player.setRepeatingTrack(true);
        eventLogger.logRepeat(sessionId, 1L);
    }

    public final void enableShuffle() {
        mediaService.player.setShufflingContext(true);
        eventLogger.logShuffle(sessionId, true);
    }

    /**
     * The field is cleared even without a browser, which lets registerRootLoader accept a new
     * loader afterwards.
     */
    public final void clearRootLoader() {
        if (rootLoader != null) {
            MediaItemBrowser browser = this.mediaService.browser;
            if (browser != null) {
                browser.removeRootLoader(rootLoader);
            }
            rootLoader = null;
        }
    }

    public final void pause() {
        MediaService mediaService = this.mediaService;
        PlayerState state = mediaService.getPlayerState();
        // Pause is sent only when a state is known and not already paused, but the playback event
        // with 0 is logged in every case.
        if (state != null && !state.isPaused()) {
            mediaService.player.pause();
        }
        eventLogger.logPlayback(sessionId, 0L);
    }

    /**
     * Only ON_DEMAND links are checked, and those require flags to be loaded already; any other
     * link, or one playable on demand, gets the empty set, and both returned sets are
     * unmodifiable.
     */
    public final Set<String> getRestrictions(String s) {
        MediaService mediaService = this.mediaService;
        if (LinkParser.parse(s).type.equals(LinkType.ON_DEMAND)) {
            Flags flags = mediaService.flags;
            Assertion.assertTrue("Flags must be loaded if we are here.", flags.isLoaded());
            if (!new AppProtocol.Capabilities(
                    flags.get(FeatureFlagKeys.CAN_PLAY_ON_DEMAND)).canPlayOnDemand) {
                return Collections.unmodifiableSet(
                        SetFactory.newSet(new String[]{"CANT_PLAY_ON_DEMAND"}));
            }
        }
        return Collections.emptySet();
    }

    public final void playFromUri(String uri) {
        mediaService.playFromUri(uri, defaultCallback);
        eventLogger.logPlayUri(sessionId, uri);
    }

    /**
     * An UnsupportedOperationException from getFlags or the flag lookup counts as the flag being
     * off.
     */
    public final boolean isFlagEnabled() {
        try {
            return mediaService.getFlags().get(FeatureFlagKeys.SESSION_FLAG);
        } catch (UnsupportedOperationException e) {
            return false;
        }
    }

    @Override
    public final Flags getFlags() {
        return mediaService.getFlags();
    }

    /**
     * A second loader while one is held goes to Assertion.fail, and the early return keeps the
     * first; with no browser nothing is stored, so a later call can still register. The loader
     * must be a RegisteredRootLoader or the cast throws ClassCastException.
     */
    public final void registerRootLoader(RootLoader rootLoader) {
        if (this.rootLoader != null) {
            Assertion.fail("Expected only one RootMediaItemLoader per MediaServiceSession.");
            return;
        }

        MediaItemBrowser browser = mediaService.browser;
        if (browser == null) {
            return;
        }

        this.rootLoader = (RegisteredRootLoader) Preconditions2.checkNotNull(rootLoader);
        browser.addRootLoader(rootLoader);
    }

    public final void loadRootMediaItems(Context context, String callingPackage) {
        registerRootLoader(new RootMediaItemLoader(context, callingPackage));
    }

    /**
     * Without a current track nothing is liked or logged; a track whose uri is null is still
     * passed to likeTrack but not logged.
     */
    public final void likeCurrentTrack() {
        MediaService mediaService = this.mediaService;
        String trackUri = null;
        PlayerTrack track = mediaService.getCurrentTrack();
        if (track != null) {
            trackUri = track.uri();
            mediaService.likeTrack(trackUri);
        }
        if (trackUri != null) {
            eventLogger.logLike(sessionId, trackUri);
        }

    }

    /**
     * Removes the object from all five sets whatever its type; sets that don't contain it are
     * unchanged.
     */
    public final void removeListeners(Object listener) {
        ListenerRegistry2 listenerRegistry = mediaService.listeners;
        listenerRegistry.stateListeners.remove(listener);
        listenerRegistry.contextListeners.remove(listener);
        listenerRegistry.sessionListeners.remove(listener);
        listenerRegistry.fetchListeners.remove(listener);
        listenerRegistry.actionStateListeners.remove(listener);
    }

    public final void runActionByName(String actionName) {
        MediaAction action;
        try {
            // Enum.valueOf needs the exact constant name; an unknown name is logged and skipped,
            // while a null name throws NullPointerException, which is not caught here.
            action = MediaAction.valueOf(actionName);
        } catch (IllegalArgumentException exception) {
            Logger.warn(exception, "Media action %s is not supported", actionName);
            return;
        }

        runAction(action);
    }

    public final void playWithBundle(String uri, Bundle extras) {
        mediaService.playWithExtras(uri, extras);
        eventLogger.logPlayWithExtras(sessionId, uri);
    }

    /**
     * Without a browser the request is dropped: no load, no log, and this method never calls the
     * callback.
     */
    public final void playItem(String uri, Bundle extras, BrowseResultCallback callback) {
        MediaItemBrowser browser = mediaService.browser;
        if (browser != null) {
            browser.loadItem(uri, extras, callback);
            eventLogger.logEvent(sessionId, "get_item", Collections.singletonMap("URI", uri));
            Logger.debug("LogHelper.logPlayItem uri: %s", uri);
        }
    }

    public final void toggleConnection() {
        MediaService mediaService = this.mediaService;
        // Connects with the service's connectionCallback when disconnected, otherwise disconnects.
        if (!mediaService.connection.isConnected()) {
            mediaService.connection.connect(mediaService.connectionCallback);
        } else {
            mediaService.disconnect();
        }
    }

    public final void playOrResume() {
        mediaService.resume();
        eventLogger.logPlayback(sessionId, 1L);
    }

    public final void addPlayerStateListener(PlayerStateListener listener) {
        mediaService.listeners.stateListeners.add(listener);
    }

    public final void addContextListener(ContextListener listener) {
        mediaService.listeners.contextListeners.add(listener);
    }

    public final void runAction(MediaAction action) {
        Logger.info("Running action %s", action);

        // A null action throws NullPointerException at this switch. p and q both run
        // disableRepeat, h, j, r, s and t are accepted without effect, and any other constant goes
        // to Assertion.fail.
        switch (action) {
            case a:
                playOrResume();
                break;
            case b:
                pause();
                break;
            case c:
                skipToNext(null);
                break;
            case d:
                skipToPrevious(null);
                break;
            case k:
                likeCurrentTrack();
                break;
            case g:
                rateTrack(true);
                break;
            case i:
                rateTrack(false);
                break;
            case n:
                skipNext();
                break;
            case o:
                enableRepeatTrack();
                break;
            case p:
            case q:
                disableRepeat();
                break;
            case e:
                enableShuffle();
                break;
            case f:
                disableShuffle();
                break;
            case l:
                playViewUri(ViewUris.MEDIA_SESSION);
                break;
            case m:
                pauseViewUri(ViewUris.MEDIA_SESSION);
                break;
            case h:
            case j:
            case r:
            case s:
            case t:
                break;
            default:
                String message = String.format("Unhandled MediaAction: %s", action);
                Assertion.fail(message);
                break;
        }
    }

    /**
     * Distance 0 does nothing and logs nothing. Negative distances index the reverse array from
     * its end: with three entries, -1 picks index 2 and -3 picks index 0. Positive ones pick
     * future()[distance - 1], so 1 is the first future track. Without a player state no skip
     * happens, but the event is still logged.
     */
    public final void playFromQueue(final int distance) {
        if (distance == 0) {
            return;
        }

        Player.ActionCallback callback = defaultCallback;
        final MediaService mediaService = this.mediaService;
        if (mediaService.playerState != null) {
            if (distance < 0) {
                PlayerTrack[] prevTracks = mediaService.playerState.reverse();
                Preconditions2.checkIndex(-distance, prevTracks.length + 1);
                PlayerTrack skipped = prevTracks[prevTracks.length + distance];
                // Unlike the future branch, the past skip takes no callback.
                mediaService.player.skipToPastTrack(skipped);
            } else {
                PlayerTrack[] nextTracks = mediaService.playerState.future();
                Preconditions2.checkIndex(distance - 1, nextTracks.length);
                PlayerTrack skipped = nextTracks[distance - 1];
                mediaService.player.skipToFutureTrack(skipped, callback);
            }
        }
        eventLogger.logEvent(sessionId, "play_from_queue", Collections.singletonMap("INDEX", (long) distance));
        Logger.debug("LogHelper.logPlayFormQueue index: %d", (long) distance);
    }

    public final void skipToPrevious(Player.ActionCallback callback) {
        mediaService.player.skipToPreviousTrack(callback == null ? defaultCallback : callback);
        eventLogger.logSkip(sessionId, -1L);
    }

    public final void pauseViewUri(ViewUri viewUri) {
        // Logged only when the service returns a URI, as a save change with false here and true in
        // playViewUri.
        String uri = mediaService.removeContext(viewUri);
        if (uri != null) {
            eventLogger.logSaveChange(sessionId, uri, false);
        }
    }

    public final void playViewUri(ViewUri viewUri) {
        String uri = mediaService.addContext(viewUri);
        if (uri != null) {
            eventLogger.logSaveChange(sessionId, uri, true);
        }
    }

    public final void rateTrack(boolean thumbState) {
        LegacyPlayerActions.setThumb(mediaService, thumbState);
        // thumbState true is logged as rating 1 and false as -1, sent as a string.
        int rating = thumbState ? 1 : -1;
        eventLogger.logEvent(sessionId, "rating", Collections.singletonMap("RATING", Integer.toString(rating)));
        Logger.debug("LogHelper.logRating rating: %d", rating);
    }

    /**
     * Returns at once for an empty-package session or one already started. The lazily created
     * listener is reused across restarts, car mode is switched on only for the car category, and
     * the listener is attached to the shared state listeners last, after the start event is
     * logged.
     */
    public final void start() {
        if (!hasContext() || started) {
            return;
        }

        started = true;

        long foreground = PlaybackTimer.timestamp(config.source, config.packageName);

        eventLogger.logSessionStart(sessionId, foreground, config);

        if (queueListener == null) {
            queueListener = new PlayerSessionListener(eventLogger, sessionId, config);
        }
        if ("car".equals(config.category)) {
            mediaService.setCarMode(config.packageName, true);
        }

        addPlayerStateListener(queueListener);
    }

    public final void playContextUri(String contextUri, ViewUri viewUri) {
        mediaService.addUri(contextUri, viewUri);
        eventLogger.logSaveChange(sessionId, contextUri, true);
    }

    public final void skipNext() {
        // Turns on context repeat through the service and logs repeat mode 2; PlayerMediaActions
        // offers this through action n when no repeat is active.
        mediaService.enableRepeatContext();
        eventLogger.logRepeat(sessionId, 2L);
    }

    public final void disableRepeat() {
        MediaService mediaService = this.mediaService;
        mediaService.player.setRepeatingContext(false);
        mediaService.player.setRepeatingTrack(false);
        eventLogger.logRepeat(sessionId, 0L);
    }

    /**
     * Mirror of start: flushes the listener before the end event, switches car mode off for the
     * car category, and detaches the listener but keeps it for a later start. queueListener is
     * non-null here whenever started was set by start.
     */
    public final void stop() {
        if (!hasContext() || !started) {
            return;
        }

        started = false;

        queueListener.flush();

        long background = PlaybackTimer.timestamp(config.source, config.packageName);
        eventLogger.logSessionEnd(sessionId, background, config);

        if ("car".equals(config.category)) {
            mediaService.setCarMode(config.packageName, false);
        }

        MediaService mediaService = this.mediaService;
        PlayerSessionListener listener = queueListener;
        mediaService.listeners.stateListeners.remove(listener);
    }

    public final void disableShuffle() {
        mediaService.player.setShufflingContext(false);
        eventLogger.logShuffle(sessionId, false);
    }
}
