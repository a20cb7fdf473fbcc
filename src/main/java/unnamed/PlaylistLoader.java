/*
 * Fetches one page of collection artists through the resolver and parses the response bytes as
 * JSON into CollectionPages.Artists. Both load methods build the same artists URL from this loader
 * with CollectionPages.url. They differ only in route: one subscribes with a null policy, the
 * other hands the caller's policy to the base class's load.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.util.loader.BaseDataLoader;

import java.io.IOException;

import rx.Observable;

/** Loads the artists in the user's collection, in the requested range (setRange). The owner names whose collection: "@" is the current user's. */
public final class PlaylistLoader extends BaseDataLoader<ArtistEntity, PagedItems<ArtistEntity>, Policy> {
    private final String owner;

    public PlaylistLoader(Context context, Resolver resolver, String owner) {
        super(context, resolver);
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    @Override
    protected PagedItems deserialize(byte[] data) throws IOException {
        return JsonParcels.mapper().readValue(data, CollectionPages.Artists.class);
    }

    @Override
    protected PagedItems parseData(byte[] data) throws IOException {
        // Delegates to deserialize, so both parsing hooks read the same JSON type.
        return deserialize(data);
    }

    public Observable<PagedItems<ArtistEntity>> load() {
        // Passes a null policy, so any policy handling is left to BaseDataLoader's subscribe.
        return subscribe(CollectionPages.url("artists", this), null);
    }

    public Observable<PagedItems<ArtistEntity>> load(Policy policy) {
        return load(CollectionPages.url("artists", this), policy);
    }
}
