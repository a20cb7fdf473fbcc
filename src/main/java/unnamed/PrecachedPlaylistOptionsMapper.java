/*
 * Builds the player bundle for a CachedPlaylist. It creates a PlayerContext from the playlist uri,
 * its tracks and fixed metadata, and PlayOptions whose player override depends on a flag. Both
 * objects are then copied field by field into nested HubsBundles, shaped as player with context
 * and options inside. A playlist without tracks yields an empty bundle instead.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableMap;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptionsSkipTo;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerOptions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerRestrictions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerSuppressions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;
import com.spotify.music.spotlets.mo.precache.model.CachedTrack;

import java.util.List;
import java.util.Set;
import rx.functions.Func1;

public final class PrecachedPlaylistOptionsMapper implements Func1 {
    private final Flags flags;

    public PrecachedPlaylistOptionsMapper(Flags flags) {
        this.flags = Preconditions.checkNotNull(flags);
    }

    @Override
    public final Object call(Object obj) {
        CachedPlaylist playlist = (CachedPlaylist) obj;
        List<CachedTrack> tracks = playlist.tracks();
        // No tracks means the returned bundle has no player key at all.
        if (tracks.isEmpty()) {
            return HubsImmutableComponentBundle.create();
        }
        // The array is sized to the list and filled in the same order, each track converted by
        // toPlayerTrack.
        PlayerTrack[] playerTracks = new PlayerTrack[tracks.size()];
        for (int i = 0; i < tracks.size(); i++) {
            playerTracks[i] = tracks.get(i).toPlayerTrack();
        }
        ImmutableMap.Builder b = new ImmutableMap.Builder();
        // ImmutableMap rejects null values and repeated keys, so a null title makes build throw.
        // The owner is added only when TextUtils.isEmpty finds it neither null nor empty.
        b.put("autoplay_candidate", "false");
        b.put("precached_player_context", "true");
        b.put("context_description", playlist.title());
        String ownerUri = playlist.owner();
        if (!TextUtils.isEmpty(ownerUri)) {
            b.put("context_owner", ownerUri);
        }
        PlayerContext playerContext = PlayerContext.create(playlist.uri(), playerTracks, b.build());
        // adsEnabled is true when the FlagsHelper2 flag is off. It is passed as the first of the
        // override's three booleans, next to a fixed true and false.
        boolean adsEnabled = !FlagsHelper2.isEnabled(this.flags);
        PlayOptions playOptions = new PlayOptions.Builder().playerOptionsOverride(adsEnabled, true, false).build();
        HubsBundle contextBundle;
        // Each null check sets that section to null, and the null itself is what the final
        // assembly passes to putBundle.
        if (playerContext == null) {
            contextBundle = null;
        } else {
            // The context holds uri, url and the metadata map converted by MetadataBundles;
            // restrictions, pages and fallback_pages are added further down.
            HubsBundleBuilder contextBuilder = HubsImmutableComponentBundle.builder().putString("uri", playerContext.uri()).putString("url", playerContext.url()).putBundle("metadata", MetadataBundles.fromMap(playerContext.metadata()));
            PlayerRestrictions restrictions = playerContext.restrictions();
            HubsBundle restrictionsBundle;
            if (restrictions == null) {
                restrictionsBundle = null;
            } else {
                // Each of the twenty reason sets becomes a string array under a key named for its
                // restriction. A null restrictions object makes the whole restrictions entry null.
                restrictionsBundle = HubsImmutableComponentBundle.builder()
                        .putStringArray("disallow_peeking_prev_reasons", StringArrays.fromSet(restrictions.disallowPeekingPrevReasons()))
                        .putStringArray("disallow_peeking_next_reasons", StringArrays.fromSet(restrictions.disallowPeekingNextReasons()))
                        .putStringArray("disallow_skipping_prev_reasons", StringArrays.fromSet(restrictions.disallowSkippingPrevReasons()))
                        .putStringArray("disallow_skipping_next_reasons", StringArrays.fromSet(restrictions.disallowSkippingNextReasons()))
                        .putStringArray("disallow_pausing_reasons", StringArrays.fromSet(restrictions.disallowPausingReasons()))
                        .putStringArray("disallow_resuming_reasons", StringArrays.fromSet(restrictions.disallowResumingReasons()))
                        .putStringArray("disallow_toggling_repeat_context_reasons", StringArrays.fromSet(restrictions.disallowTogglingRepeatContextReasons()))
                        .putStringArray("disallow_toggling_repeat_track_reasons", StringArrays.fromSet(restrictions.disallowTogglingRepeatTrackReasons()))
                        .putStringArray("disallow_toggling_shuffle_reasons", StringArrays.fromSet(restrictions.disallowTogglingShuffleReasons()))
                        .putStringArray("disallow_seeking_reasons", StringArrays.fromSet(restrictions.disallowSeekingReasons()))
                        .putStringArray("disallow_transferring_playback_reasons", StringArrays.fromSet(restrictions.disallowTransferringPlaybackReasons()))
                        .putStringArray("disallow_remote_control_reasons", StringArrays.fromSet(restrictions.disallowRemoteControlReasons()))
                        .putStringArray("disallow_inserting_into_next_tracks_reasons", StringArrays.fromSet(restrictions.disallowInsertingIntoNextTracksReasons()))
                        .putStringArray("disallow_inserting_into_context_tracks_reasons", StringArrays.fromSet(restrictions.disallowInsertingIntoContextTracksReasons()))
                        .putStringArray("disallow_reordering_in_next_tracks_reasons", StringArrays.fromSet(restrictions.disallowReorderingInNextTracksReasons()))
                        .putStringArray("disallow_reordering_in_context_tracks_reasons", StringArrays.fromSet(restrictions.disallowReorderingInContextTracksReasons()))
                        .putStringArray("disallow_removing_from_next_tracks_reasons", StringArrays.fromSet(restrictions.disallowRemovingFromNextTracksReasons()))
                        .putStringArray("disallow_removing_from_context_tracks_reasons", StringArrays.fromSet(restrictions.disallowRemovingFromContextTracksReasons()))
                        .putStringArray("disallow_updating_context_reasons", StringArrays.fromSet(restrictions.disallowUpdatingContextReasons()))
                        .putStringArray("disallow_set_queue_reasons", StringArrays.fromSet(restrictions.disallowSetQueueReasons())).build();
            }
            // pages and fallback_pages are converted by PageBundles from the context's two page
            // lists.
            contextBundle = contextBuilder.putBundle("restrictions", restrictionsBundle).putBundleArray("pages", PageBundles.fromPages(playerContext.pages())).putBundleArray("fallback_pages", PageBundles.fromPages(playerContext.fallbackPages())).build();
        }
        HubsBundle optionsBundle;
        if (playOptions == null) {
            optionsBundle = null;
        } else {
            // initially_paused and allow_seeking are always written. seek_to, skip_to,
            // player_options_override and suppressions are written only when their source value is
            // non-null, so an absent key means that value was null.
            HubsBundleBuilder optionsBuilder = HubsImmutableComponentBundle.builder().putBoolean("initially_paused", playOptions.initiallyPaused()).putBoolean("allow_seeking", playOptions.allowSeeking());
            Long seekTo = playOptions.seekTo();
            if (seekTo != null) {
                optionsBuilder = optionsBuilder.putLong("seek_to", seekTo.longValue());
            }
            PlayOptionsSkipTo skipTo = playOptions.skipTo();
            if (skipTo != null) {
                // The int indices are widened to long because the bundle stores them with putLong.
                optionsBuilder = optionsBuilder.putBundleBuilder("skip_to", HubsImmutableComponentBundle.builder().putString("page_url", skipTo.pageUrl()).putLong("page_index", (long) skipTo.pageIndex()).putString("track_uid", skipTo.trackUid()).putString("track_uri", skipTo.trackUri()).putLong("track_index", (long) skipTo.trackIndex()));
            }
            PlayerOptions playerOptions = playOptions.playerOptionsOverride();
            if (playerOptions != null) {
                // Reads back the override built from the flag, storing it as the
                // shuffling_context, repeating_context and repeating_track booleans.
                optionsBuilder = optionsBuilder.putBundleBuilder("player_options_override", HubsImmutableComponentBundle.builder().putBoolean("shuffling_context", playerOptions.shufflingContext()).putBoolean("repeating_context", playerOptions.repeatingContext()).putBoolean("repeating_track", playerOptions.repeatingTrack()));
            }
            PlayerSuppressions suppressions = playOptions.suppressions();
            if (suppressions != null) {
                Set providers = suppressions.providers();
                // The array is sized to the set and filled in the set's iteration order.
                optionsBuilder = optionsBuilder.putBundleBuilder("suppressions", HubsImmutableComponentBundle.builder().putStringArray("providers", (String[]) providers.toArray(new String[providers.size()])));
            }
            optionsBundle = optionsBuilder.build();
        }
        return HubsImmutableComponentBundle.builder().putBundle("player", HubsImmutableComponentBundle.builder().putBundle("context", contextBundle).putBundle("options", optionsBundle).build()).build();
    }
}
