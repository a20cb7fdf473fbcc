package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.util.loader.BaseDataLoader;

import java.io.IOException;

import rx.Observable;

/**
 * Loads the tracks the user saved (the collection) from the core, in the requested range
 * (setRange) and optionally only those available offline. The owner names whose collection: "@"
 * or the user's name or collection URI all mean the current user's.
 */
public final class ViewSession extends BaseDataLoader<Track2, RootlistStatus, Policy> {
    private static final String TRACKS = "sp://core-collection/unstable/@/list/tracks/all";

    private final String owner;
    private boolean availableOfflineOnly;
    private boolean shuffled;

    public ViewSession(Context context, Resolver resolver, String owner) {
        super(context, resolver);
        this.owner = owner;
    }

    /** Lists only tracks available offline when availableOffline is set. */
    public void setFilters(boolean availableOffline, boolean includeUnavailable) {
        this.availableOfflineOnly = availableOffline;
    }

    /**
     * Whether the tracks are played shuffled; the list keeps the collection's order (the player
     * shuffles). The second value filters to tracks available offline.
     */
    public void configure(boolean shuffled, boolean availableOffline) {
        this.shuffled = shuffled;
        this.availableOfflineOnly = availableOffline;
    }

    public boolean isShuffled() {
        return shuffled;
    }

    public String getOwner() {
        return owner;
    }

    private String url() {
        Uri.Builder builder = Uri.parse(TRACKS).buildUpon();
        if (rangeLength >= 0) {
            builder.appendQueryParameter("start", String.valueOf(rangeStart));
            builder.appendQueryParameter("length", String.valueOf(rangeLength));
        }
        if (availableOfflineOnly) {
            builder.appendQueryParameter("filter", "availableOffline eq true");
        }
        if (textFilter != null) {
            builder.appendQueryParameter("filter", "text contains " + textFilter);
        }
        return builder.build().toString();
    }

    @Override
    protected PagedItems deserialize(byte[] data) throws IOException {
        return JsonParcels.mapper().readValue(data, RootlistStatus.class);
    }

    @Override
    protected PagedItems parseData(byte[] data) throws IOException {
        return deserialize(data);
    }

    @Override
    protected byte[] serialize(PagedItems items) {
        return null;
    }

    public Observable<RootlistStatus> load() {
        return load(url(), null);
    }

    public Observable<RootlistStatus> load(Policy policy) {
        return subscribe(url(), policy);
    }

    /** Same as load(). */
    public Observable<RootlistStatus> loadItems() {
        return load();
    }

    /** The player context of the owner's collection (its saved tracks, as the core plays them). */
    String contextUri() {
        String name = owner == null || owner.isEmpty() ? "@" : owner;
        if (name.contains(":")) {
            return name;
        }
        return com.spotify.music.libs.viewuri.ViewUri.SCHEME + "user:" + name + ":collection";
    }

    /** Plays the collection with the options, for the origin (the page and feature playing it). */
    public void play(com.spotify.mobile.android.cosmos.player.v2.PlayOptions options, com.spotify.mobile.android.cosmos.player.v2.PlayOrigin origin) {
        new com.spotify.mobile.android.cosmos.player.v2.PlayerFactory()
                .create(resolver, origin.viewUri(), origin.featureIdentifier(), origin.referrerIdentifier())
                .play(com.spotify.mobile.android.cosmos.player.v2.PlayerContext.create(contextUri()), options);
    }

    /** Plays the collection shuffled (the options' skip and seek are kept). */
    public void shufflePlay(com.spotify.mobile.android.cosmos.player.v2.PlayOptions options, com.spotify.mobile.android.cosmos.player.v2.PlayOrigin origin) {
        shuffled = true;
        com.spotify.mobile.android.cosmos.player.v2.PlayOptions.Builder shuffledOptions = new com.spotify.mobile.android.cosmos.player.v2.PlayOptions.Builder()
                .playerOptionsOverride(true, false, false);
        if (options != null && options.skipTo() != null) {
            shuffledOptions.skipTo(options.skipTo());
        }
        play(shuffledOptions.build(), origin);
    }
}
