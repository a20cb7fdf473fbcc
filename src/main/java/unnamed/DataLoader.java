/*
 * Reads a user's saved albums from the core. CollectionPages.url builds the "albums" URL from this
 * loader, and the shared JSON mapper turns the response bytes into a CollectionPages.Albums page.
 * load() passes the URL to the base class's load with no policy, while load(Policy) hands the
 * policy to the base class's subscribe.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.util.loader.BaseDataLoader;

import java.io.IOException;

import rx.Observable;

/** Loads the albums the user saved, in the requested range (setRange). The owner names whose collection: "@" is the current user's. */
public final class DataLoader extends BaseDataLoader<PlaylistEntity, PagedItems<PlaylistEntity>, Policy> {
    private final String owner;

    public DataLoader(Context context, Resolver resolver, String owner) {
        super(context, resolver);
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    @Override
    protected PagedItems deserialize(byte[] data) throws IOException {
        return JsonParcels.mapper().readValue(data, CollectionPages.Albums.class);
    }

    @Override
    protected PagedItems parseData(byte[] data) throws IOException {
        // Parsing and deserializing are one step here, so either path the base class takes yields
        // the same Albums page.
        return deserialize(data);
    }

    public Observable<PagedItems<PlaylistEntity>> load() {
        return load(CollectionPages.url("albums", this), null);
    }

    public Observable<PagedItems<PlaylistEntity>> load(Policy policy) {
        return subscribe(CollectionPages.url("albums", this), policy);
    }
}
