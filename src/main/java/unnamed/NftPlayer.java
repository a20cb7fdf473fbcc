/*
 * Starts playback of a list of tracks in one fixed context URI through the cosmos Player. Track
 * models become PlayerTracks that carry their liked state. These are wrapped in a PlayerContext
 * whose metadata holds the context description and, when musicLite is set, the music-lite marker,
 * and the context is handed to Player.play. The public fields shuffling, musicLite, startPaused
 * and seekPosition are read on each play call, so they must be set beforehand. play ignores
 * seekPosition and sets no skip target, while the playPlayerTracks path also adds a license,
 * interruption manifest ids, mft suppression, a skip target and a seek position.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableMap;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptionsSkipTo;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.music.spotlets.nft.gravity.model.Track;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class NftPlayer {
    private final String contextUri;
    private final String contextDescription;
    public final Player player;
    public boolean shuffling;
    public boolean musicLite;
    public boolean startPaused;
    public long seekPosition;

    /**
     * Uses an empty context description.
     */
    public NftPlayer(final String contextUri, final Player player) {
        this(contextUri, "", player);
    }

    public NftPlayer(final String contextUri, final String contextDescription,
                     final Player player) {
        this.contextUri = Preconditions2.checkNotNull(contextUri);
        this.contextDescription = Preconditions2.checkNotNull(contextDescription);
        this.player = Preconditions2.checkNotNull(player);
    }

    public static boolean isMusicLite(final PlayerState playerState) {
        // A null state gives false; otherwise the metadata value must parse as true, which
        // Boolean.parseBoolean checks case-insensitively, so a value such as yes counts as false.
        return playerState != null
                && playerState.contextMetadata().containsKey("gravity:musiclite")
                && Boolean.parseBoolean(playerState.contextMetadata().get("gravity:musiclite"));
    }

    public static PlayerTrack[] toPlayerTracks(final List<Track> list) {
        final PlayerTrack[] array = new PlayerTrack[list.size()];
        int n = 0;
        for (final Track obj : list) {
            // Each track carries its liked state as the string true or false under the
            // gravity:liked metadata key.
            final Map<String, String> singletonMap = Collections.singletonMap("gravity:liked", String.valueOf(obj.liked()));
            array[n] = PlayerTrack.create(obj.uri(), obj.albumUri(), obj.artistUri(), singletonMap);
            ++n;
        }
        return array;
    }

    public final void play(final List<Track> list) {
        // An empty list sends nothing to the player; a null list throws.
        if (list.isEmpty()) {
            return;
        }
        final String contextUri = this.contextUri;
        final PlayerTrack[] playerTracks = toPlayerTracks(list);
        final String contextDescription = this.contextDescription;
        final ImmutableMap.Builder f = ImmutableMap.builder();
        f.put("context_description", contextDescription);
        if (this.musicLite) {
            f.put("gravity:musiclite", "true");
        }
        final PlayerContext create = PlayerContext.create(contextUri, playerTracks, f.build());
        final Player player = this.player;
        player.play(create, new PlayOptions.Builder().playerOptionsOverride(this.shuffling, false, false).initiallyPaused(this.startPaused).build());
    }

    public final void playFromFirst(final List<Track> list, final List<String> list2) {
        if (list.isEmpty()) {
            return;
        }
        // Uses the first track's URI as the skip target; seekPosition still applies.
        this.playTracksAt(list, list.get(0).uri(), list2);
    }

    public final void playPlayerTracks(final PlayerTrack[] array,
                                       final String s, final List<String> list) {
        if (array.length == 0) {
            return;
        }
        final String contextUri = this.contextUri;
        final String contextDescription = this.contextDescription;
        final ImmutableMap.Builder f = ImmutableMap.builder();
        f.put("context_description", contextDescription);
        if (this.musicLite) {
            f.put("gravity:musiclite", "true");
        }
        f.put("license", "mobile_on_demand");
        // An empty manifest list is replaced by a single fixed id, so the joined value is never
        // empty; two ids a and b become a,b.
        List<String> singletonList = list;
        if (list.isEmpty()) {
            singletonList = Collections.singletonList("40c3ccffa6e7490ebb72131cc30e9cd8");
        }
        f.put("mod.interruption_manifest_ids", TextUtils.join(",", singletonList));
        final PlayerContext create = PlayerContext.create(contextUri, array, f.build());
        final Player player = this.player;
        // The skip target is given only by the track URI s; the other skip fields are passed as
        // null or 0.
        player.play(create, new PlayOptions.Builder().suppressions(new String[]{"mft"}).playerOptionsOverride(this.shuffling, false, false).initiallyPaused(this.startPaused).skipTo(new PlayOptionsSkipTo(null, 0, null, s, 0)).seekTo(this.seekPosition).build());
    }

    public final void playTracksAt(final List<Track> list, final String s, final List<String> list2) {
        if (list.isEmpty()) {
            return;
        }
        this.playPlayerTracks(toPlayerTracks(list), s, list2);
    }
}
