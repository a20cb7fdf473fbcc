/*
 * Turns a list of playlist items into a player context and starts playback in response to loading,
 * selection and errors. showTracks must run first. It stores the items, builds the tracks array
 * from the playable ones only, and records in trackIndexMap where each playable item landed, so
 * later item indexes can be turned into track indexes. onPlaylistLoaded supplies the metadata
 * attached to every context built afterwards, and every play request goes through playWith.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.mobile.android.util.LinkType;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PlaylistItemPlayer implements PlaylistCallbacks {

    protected final Player player;
    protected final Flags flags;
    protected final PlaylistNavigator linkHandler;
    protected final boolean autoPlay;

    private final CurationNavigator connectManager;
    private final EpisodeFetcher episodeFetcher;
    private final FormatListTypeHelper formatListType;
    /**
     * URI of the context, given to every PlayerContext built here.
     */
    private final String contextUri;
    /**
     * Set by showTracks; every method that indexes items assumes it has already run.
     */
    private PlaylistItem[] items;
    // Maps a playlist item index to its index in tracks, since unplayable
    // items are left out of the tracks array.
    private SparseIntArray trackIndexMap; // playlist item index -> track index
    private PlayerTrack[] tracks;
    /**
     * Built by onPlaylistLoaded; before that call, contexts are created with this field still
     * null.
     */
    private Map<String, String> contextMetadata;

    public PlaylistItemPlayer(Player player, Flags flags, boolean autoPlay, PlaylistNavigator linkHandler,
                              EpisodeFetcher episodeFetcher, FormatListTypeHelper formatListType, String contextUri,
                              CurationNavigator connectManager) {
        this.player = player;
        this.flags = flags;
        this.linkHandler = linkHandler;
        this.episodeFetcher = episodeFetcher;
        this.formatListType = formatListType;
        this.autoPlay = autoPlay;
        this.contextUri = contextUri;
        this.connectManager = connectManager;
    }

    /**
     * Linear search by target URI that returns the first matching item index (not a track index),
     * or -1 if nothing matches.
     */
    private int indexOfUri(String uri) {
        int i = 0;
        while (i < this.items.length) {
            if (this.items[i].getTargetUri(this.flags).equals(uri)) {
                return i;
            }
            ++i;
        }
        return -1;
    }

    private PlayerContext createContext(PlayerTrack[] tracks) {
        return PlayerContext.create(this.contextUri, tracks, this.contextMetadata);
    }

    /**
     * Options that start playback at track index n, which is passed as the second argument of
     * skipToIndex.
     */
    private PlayOptions.Builder skipToIndexOptions(int n) {
        return this.newOptionsBuilder().skipToIndex(0, n);
    }

    private PlayerContext currentContext() {
        return this.createContext(this.tracks);
    }

    /**
     * Plays a context in which the entry at trackIndex is replaced by playerTrack, starting at
     * that same index. This class calls it only for a start id missing from the list, always with
     * index 0.
     */
    protected final void playTrackAt(PlayerTrack playerTrack, int trackIndex) {
        this.playWith(createContext(ArrayHelper.replaceAt(this.tracks, trackIndex, playerTrack)), this.skipToIndexOptions(trackIndex).build());
    }

    @Override
    public final void onPlaylistLoaded(Playlist2 playlist) {
        this.contextMetadata = this.buildMetadata(playlist);
    }

    /**
     * The id is the item's target URI under the current flags. Tags come from the episode when
     * there is one, and otherwise from an empty map, so plain tracks carry no tags.
     */
    @Override
    public PlayerTrack getPlayerTrack(PlaylistItem playlistItem) {
        Map<String, String> tags;
        String id = playlistItem.getTargetUri(this.flags);
        ShowEntity entity = playlistItem.getEpisode();
        if (entity != null) {
            tags = entity.getTags();
        } else {
            tags = Collections.emptyMap();
        }
        return PlayerTrack.create(id, tags);
    }

    @Override
    public void showTracks(PlaylistItem[] items, boolean shouldStartPlaying, String startId) {
        this.items = Preconditions2.checkNotNull(items);
        List<PlayerTrack> playables = Lists.newArrayListWithCapacity(this.items.length);
        this.trackIndexMap = new SparseIntArray(this.items.length);
        // Example: items [A playable, B not, C playable] give tracks [A, C] and trackIndexMap {0
        // to 0, 2 to 1}; the entry is put before add, so playables.size() is the new track's
        // index.
        for (int i = 0; i < this.items.length; ++i) {
            PlaylistItem item = this.items[i];
            if (!this.isPlayable(item)) continue;
            this.trackIndexMap.put(i, playables.size());
            playables.add(this.getPlayerTrack(item));
        }
        this.tracks = playables.toArray(new PlayerTrack[playables.size()]);
        int index = -1;
        // A start id that matches an item is kept as an item index for the autoplay branch below.
        // One that matches nothing is handled here, and the call returns without reaching the
        // autoplay logic.
        if (!TextUtils.isEmpty(startId)) {
            index = this.indexOfUri(Preconditions2.checkNotNull(startId));
            if (index == -1) {
                String id = Preconditions2.checkNotNull(startId);
                // With track linking on, an episode URI is fetched first and then played with its
                // collection URI and tags once loaded, while any other URI is played directly.
                // With it off, the id goes to the link handler for navigation.
                if (FlagsHelper2.isTrackLinkingEnabled(this.flags)) {
                    if (LinkUri.hasLinkType(id, LinkType.EPISODE)) {
                        EpisodeFetcher instance = this.episodeFetcher;
                        new EpisodeFetchTask(
                                Preconditions3.requireArgument(instance.contextProvider.get(), 1),
                                Preconditions3.requireArgument(id, 2),
                                Preconditions3.requireArgument(instance.resolverProvider.get(), 3),
                                Preconditions3.requireArgument(new EpisodeCallback() {
                                    // A null episode plays nothing; a fetch error is only reported
                                    // through Assertion.fail.
                                    @Override
                                    public final void onEpisodeLoaded(Show show, ShowEntity episode) {
                                        if (episode != null) {
                                            PlaylistItemPlayer.this.playTrackAt(PlayerTrack.create(episode.getCollectionUri(), episode.getTags()), 0);
                                        }
                                    }

                                    @Override
                                    public final void onError(Throwable th) {
                                        Assertion.fail("Failed to fetch episode data", th);
                                    }
                                }, 4)).execute();
                    } else {
                        this.playTrackAt(PlayerTrack.create(id), 0);
                    }
                } else {
                    this.linkHandler.navigateTo(id);
                }
                return;
            }
        }
        // When playback is wanted and autoPlay is on, a matched start item is selected, and
        // otherwise the first suitable track starts. With autoPlay off, onError runs instead.
        if (!shouldStartPlaying) {
            return;
        }
        if (this.autoPlay) {
            if (index != -1) {
                this.onItemSelected(index);
                return;
            }
            this.onPlaylistReady();
            return;
        }
        this.onError();
    }

    /**
     * Remote means the navigator is connected and its connect state is CONNECTED_REMOTE.
     */
    @Override
    public void onPlaylistReady() {
        boolean isRemoteConnected = this.connectManager.isConnected()
                && this.connectManager.getConnectManager().getConnectState() == ConnectManager.ConnectState.CONNECTED_REMOTE;
        int trackIndex = -1;
        int i = 0;
        // Episodes are skipped while playing on a remote device.
        while (i < this.tracks.length) {
            if (!LinkUri.hasLinkType(this.tracks[i].uri(), LinkType.EPISODE)) {
                trackIndex = i;
                break;
            } else {
                if (!isRemoteConnected) {
                    trackIndex = i;
                    break;
                }
                ++i;
            }
        }
        // Example: tracks [episode, episode, track] give index 2 when remote and 0 otherwise. An
        // empty array, or all episodes while remote, leaves trackIndex at -1, and nothing plays.
        if (trackIndex != -1) {
            this.playWith(this.currentContext(), this.skipToIndexOptions(trackIndex).build());
        }
    }

    /**
     * n is an item index. An unplayable item is ignored, and a playable one is mapped through
     * trackIndexMap, which showTracks filled for every item that was playable at that time.
     */
    @Override
    public void onItemSelected(int n) {
        if (!this.isPlayable(this.items[n])) {
            return;
        }
        this.playWith(this.currentContext(), this.skipToIndexOptions(this.trackIndexMap.get(n)).build());
    }

    /**
     * Every play request in this class passes through here, so subclasses can change how playback
     * starts by overriding this method or actionCallback.
     */
    public void playWith(PlayerContext context, PlayOptions options) {
        this.player.play(context, options, this.actionCallback());
    }

    @Override
    public final void onError() {
        // Plays the current context with playerOptionsOverride(true, false, false) set and no skip
        // index.
        this.playWith(this.currentContext(), this.newOptionsBuilder().playerOptionsOverride(true, false, false).build());
    }

    /**
     * Gives no callback by default; subclasses may override it to receive the outcome of play
     * calls.
     */
    public Player.ActionCallback actionCallback() {
        return null;
    }

    /**
     * n is an item index, so this also answers for unplayable items.
     */
    @Override
    public final String getTrackUri(int n) {
        return this.items[n].getTargetUri(this.flags);
    }

    /**
     * An episode item must carry an episode and a track item a track. Episodes are judged by
     * isPlayable, tracks by isCurrentlyPlayable.
     */
    public boolean isPlayable(PlaylistItem playlistItem) {
        boolean bl;
        boolean bl2 = playlistItem.getType() == PlaylistItem.Type.EPISODE;
        if (bl2) {
            ShowEntity entity = playlistItem.getEpisode();
            Preconditions2.checkNotNull(entity);
            bl = entity.isPlayable();
        } else {
            Track2 track = playlistItem.getTrack();
            Preconditions2.checkNotNull(track);
            bl = track.isCurrentlyPlayable();
        }
        return bl;
    }

    /**
     * ImmutableMap.Builder rejects null values, so the description and image URI must be non-null.
     * The owner name and long description are added only when present, and an empty owner name is
     * left out too.
     */
    public Map<String, String> buildMetadata(Playlist2 playlist) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("context_description", playlist.getDescription());
        builder.put("image_url", playlist.getImageUri());
        builder.put("media.type", "audio");
        StringTriple stringTriple = playlist.getOwner();
        if (stringTriple != null) {
            String string = stringTriple.getThird();
            if (!TextUtils.isEmpty(string)) {
                builder.put("context_owner", string);
            }
        }
        builder.put("format_list_type", this.formatListType.mType);
        String longDescription = playlist.getLongDescription();
        if (longDescription != null) {
            builder.put("context_long_description", longDescription);
        }
        return builder.build();
    }

    public PlayOptions.Builder newOptionsBuilder() {
        return new PlayOptions.Builder();
    }
}
