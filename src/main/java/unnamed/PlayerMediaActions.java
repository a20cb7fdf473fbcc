/*
 * Builds the ordered list of MediaAction values to offer for the current PlayerState, using the
 * state's restriction reasons and options plus optional thumb and like data.
 * MediaServiceSession.runAction executes these same constants. An empty list means there is no
 * state or no track, and a play-or-pause entry always comes first otherwise.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.service.media.MediaAction;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.radio.model.ThumbState;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility functions to map from a {@link PlayerState} to {@link MediaAction}s.
 */
public final class PlayerMediaActions {
    private static boolean canRepeatTrack(PlayerState state) {
        return state.restrictions().disallowTogglingRepeatTrackReasons().isEmpty();
    }

    private static boolean canRepeatContext(PlayerState state) {
        return state.restrictions().disallowTogglingRepeatContextReasons().isEmpty();
    }

    public static List<MediaAction> getMediaActions(PlayerState state,
                                                    ThumbStateEvent thumbState,
                                                    ThumbInfo thumbInfo) {
        List<MediaAction> actions = new ArrayList<>();

        if (state == null) {
            return actions;
        }

        PlayerTrack track = state.track();
        if (track == null) {
            return actions;
        }

        if (state.isPaused()) {
            actions.add(MediaAction.a);
        } else {
            actions.add(MediaAction.b);
        }

        // Advertisements only get play/pause.
        if (Boolean.valueOf(track.metadata().get("is_advertisement"))) {
            return actions;
        }

        if (state.restrictions().disallowSkippingNextReasons().isEmpty()) {
            actions.add(MediaAction.c);
        }
        if (state.restrictions().disallowSkippingPrevReasons().isEmpty() ||
            state.restrictions().disallowSeekingReasons().isEmpty()) {
            actions.add(MediaAction.d);
        }
        // When thumbs are enabled the thumb pair replaces the shuffle toggle, so shuffle is never
        // offered. Thumbs up adds i and h, thumbs down adds j and g, and neither adds i and g; in
        // runAction, h and j do nothing.
        if (thumbState != null && FeatureFlags2.isThumbsEnabled(thumbState.flags)) {
            if (thumbState.getThumbState().isUp()) {
                actions.add(MediaAction.i);
                actions.add(MediaAction.h);
            } else if (thumbState.getThumbState().isDown()) {
                actions.add(MediaAction.j);
                actions.add(MediaAction.g);
            } else {
                actions.add(MediaAction.i);
                actions.add(MediaAction.g);
            }
        } else {
            if (state.restrictions().disallowTogglingShuffleReasons().isEmpty()) {
                // Offers the opposite of the current shuffle: f runs disableShuffle and e runs
                // enableShuffle.
                if (state.options().shufflingContext()) {
                    actions.add(MediaAction.f);
                } else {
                    actions.add(MediaAction.e);
                }
            }
        }
        if (thumbInfo != null && thumbInfo.available) {
            if (thumbInfo.liked) {
                actions.add(MediaAction.m);
            } else {
                actions.add(MediaAction.l);
            }
        }

        boolean canAddToYourEpisodes = !ViewUris.NO_LIKE_CONTEXT.matches(state.contextUri());
        if (canAddToYourEpisodes) {
            actions.add(MediaAction.k);
        }

        // Repeat forms a cycle through runAction. Off offers n, which turns context repeat on.
        // Context repeat offers o, which turns track repeat on, or q, which turns repeat off when
        // track repeat cannot be toggled. Track repeat offers p, which turns repeat off.
        if (state.options().repeatingContext()) {
            if (canRepeatTrack(state)) {
                actions.add(MediaAction.o);
            } else if (canRepeatContext(state)) {
                actions.add(MediaAction.q);
            }
        } else if (state.options().repeatingTrack()) {
            if (canRepeatTrack(state)) {
                actions.add(MediaAction.p);
            }
        } else {
            if (canRepeatContext(state)) {
                actions.add(MediaAction.n);
            }
        }
        return actions;
    }
}
