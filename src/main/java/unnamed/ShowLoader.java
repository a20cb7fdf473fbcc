/*
 * Loader for the followed-shows collection, built on BaseDataLoader. It points at the collection's
 * shows URL for this loader and reads each answer as JSON into CollectionPages.Shows.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.util.loader.BaseDataLoader;

import java.io.IOException;

import rx.Observable;

/** Loads the shows the user follows, in the requested range (setRange). The owner names whose collection: "@" is the current user's. */
public final class ShowLoader extends BaseDataLoader<Displayable, ShowList, Policy> {
    private final String owner;

    public ShowLoader(Context context, Resolver resolver, String owner) {
        super(context, resolver);
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    @Override
    protected PagedItems deserialize(byte[] data) throws IOException {
        return JsonParcels.mapper().readValue(data, CollectionPages.Shows.class);
    }

    /**
     * Uses the same JSON reading as deserialize, so both of the base class's parse paths give the
     * same page type.
     */
    @Override
    protected PagedItems parseData(byte[] data) throws IOException {
        return deserialize(data);
    }

    /**
     * Subscribes with no policy, while load(policy) passes one. Both build the same shows URL from
     * this loader.
     */
    public Observable<ShowList> load() {
        return subscribe(CollectionPages.url("shows", this), null);
    }

    public Observable<ShowList> load(Policy policy) {
        return load(CollectionPages.url("shows", this), policy);
    }
}
