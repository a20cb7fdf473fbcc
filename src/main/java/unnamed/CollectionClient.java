package unnamed;

import android.content.Context;
import android.content.Intent;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.collection.service.CollectionService;
import com.spotify.music.spotlets.radio.model.ThumbState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;

/**
 * The now playing screen's controller: it holds the screen's units (content, head, info,
 * navigation), receives the player states and hands them to the units, and carries out the
 * screen's actions (skip, open the context, ban and unban tracks). While interactionDisabled is
 * set (an overlay is showing), clicks that open things are ignored.
 */
public class CollectionClient implements Player.PlayerStateObserver {
    /** Opens the playing context and skips back. */
    public interface PlayerControls {
        void open(Object target);

        void skipToPrevious();
    }

    /** Where overlays and tooltips are added (the screen's content). */
    public interface Content {
        void addContent(Object item);
    }

    /** Shows a full-screen overlay over the screen; false when it could not be shown. */
    public interface OverlayHost {
        boolean show(FullscreenOverlay overlay);
    }

    private final Context context;
    private final Player player;
    private final List<Object> listeners = new ArrayList<>();
    private PlayerState lastPlayerState;

    public PlayerControls playerController;
    public Content content;
    public OverlayHost overlayHost;
    public Object listener;
    public boolean interactionDisabled;
    public boolean destroyed;
    public boolean shouldUseLocalPlayback = true;
    public Flags flags;
    public ContentUnit contentUnit;
    public ContentUnit headUnit;
    public ContentUnit infoUnit;
    public ContentUnit navigationUnit;
    public Subscription subscription;
    public final Set<Object> pendingSubscriptions = new LinkedHashSet<>();

    public CollectionClient(Context context, final Player player) {
        this.context = context;
        this.player = player;
        this.playerController = new PlayerControls() {
            @Override
            public void open(Object target) {
                if (target == null) {
                    return;
                }
                Intent intent = IntentFactory2.create(CollectionClient.this.context, String.valueOf(target)).intent;
                if (!(CollectionClient.this.context instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                CollectionClient.this.context.startActivity(intent);
            }

            @Override
            public void skipToPrevious() {
                player.skipToPreviousTrack();
            }
        };
    }

    public final void removeListener(Object listener) {
        this.listeners.remove(listener);
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public final void addListener(Object listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void onPlayerStateReceived(PlayerState playerState) {
        if (this.destroyed || playerState == null) {
            return;
        }
        this.lastPlayerState = playerState;
        for (ContentUnit unit : units()) {
            PlayerStateHandler handler = unit.getPlayerStateHandler();
            if (handler != null) {
                handler.onPlayerStateReceived(playerState);
            }
        }
    }

    private List<ContentUnit> units() {
        List<ContentUnit> units = new ArrayList<>();
        for (ContentUnit unit : new ContentUnit[] {this.contentUnit, this.headUnit, this.infoUnit, this.navigationUnit}) {
            if (unit != null) {
                units.add(unit);
            }
        }
        return units;
    }

    public final PlayerState getPlayerState() {
        return this.lastPlayerState;
    }

    public final String getContextUri() {
        return this.lastPlayerState == null ? null : this.lastPlayerState.contextUri();
    }

    public final void clearState() {
        this.lastPlayerState = null;
    }

    public final void setState(Boolean interactionDisabled) {
        this.interactionDisabled = interactionDisabled != null && interactionDisabled;
    }

    public final void skipToNext() {
        this.player.skipToNextTrack();
    }

    /** Leaves the screen: opens the playing context. */
    public final void navigateBack() {
        this.playerController.open(getContextUri());
    }

    /** Bans a track: it gets a thumb down (a station leaves it out) and is skipped when playing. */
    public final void ban(final String trackUri, CollectionService.Messaging messaging) {
        ThumbStateManager.setThumb(trackUri, ThumbState.THUMB_DOWN).subscribe(ok -> {
            if (ok && this.lastPlayerState != null && this.lastPlayerState.track() != null
                    && trackUri.equals(this.lastPlayerState.track().uri())) {
                skipToNext();
            }
        }, error -> Logger.error(error, "Ban of %s failed", trackUri));
    }

    public final void unban(String trackUri) {
        ThumbStateManager.setThumb(trackUri, ThumbState.NONE)
                .subscribe(ok -> { }, error -> Logger.error(error, "Unban of %s failed", trackUri));
    }

    public final void release() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
            this.subscription = null;
        }
    }
}
