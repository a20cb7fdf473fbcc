/*
 * Loads recently played items from a core endpoint whose URL is fixed at construction from a limit
 * and four include flags. Every load, cached load and listener-based observe passes that URL
 * together with one shared decoration policy to the BaseDataLoader methods. Items can be read from
 * JSON with a lenient Jackson mapper, read from a marshalled Parcel, or written out through
 * LinkSerializer.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.playlist.model.policy.RadioPolicy;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;
import com.spotify.mobile.android.util.loader.BaseDataLoader;

import java.io.IOException;
import java.util.Locale;
import rx.Observable;

public final class RecentlyPlayedLoader extends BaseDataLoader
    implements ItemsLoader<RecentlyPlayedItem, RecentlyPlayedItems, Policy> {

    /**
     * Built once in the static block and shared by every instance; it requests the eight listed
     * radio attributes, each set to true, with the gradient_overlay image style.
     */
    private static Policy policy;

    static {
        final RadioPolicy radioPolicy = new RadioPolicy();
        radioPolicy.setImageStyle("gradient_overlay");
        radioPolicy.setAttributes(ImmutableMap.<String,Boolean>builder()
                .put("link", true)
                .put("name", true)
                .put("subtitle", true)
                .put("imageUri", true)
                .put("type", true)
                .put("offline", true)
                .put("syncProgress", true)
                .put("available", true)
                .build());
        final DecorationPolicy decorationPolicy = new DecorationPolicy();
        decorationPolicy.setRadioPolicy(radioPolicy);

        policy = new Policy(decorationPolicy);
    }
    private final String url;
    private final ObjectMapper mapper;

    public RecentlyPlayedLoader(
            final Context context,
            final Resolver resolver,
            final int limit,
            final boolean includeMedia,
            final boolean includeRadio,
            final boolean includeCollection,
            final boolean includeCollectionSongs) {

        this(context, resolver, limit, includeMedia, includeRadio, includeCollection, includeCollectionSongs,
                (byte) 0);
    }

    private RecentlyPlayedLoader(
            final Context context,
            final Resolver resolver,
            final int limit,
            final boolean includeMedia,
            final boolean includeRadio,
            final boolean includeCollection,
            final boolean includeCollectionSongs,
            final byte ignored) {

        super(context, resolver);

        // Locale.US keeps the numbers in ASCII digits whatever the device locale is. The
        // throttling value is fixed at 750; includeMedia fills include_shows and includeCollection
        // fills include_running. For example, limit 20 with only includeRadio true gives
        // limit=20&include_shows=false&include_radio=true&include_running=false&include_collection_songs=false
        // after the throttling part.
        url = String.format(Locale.US,
                "sp://core-recently-played/unstable/items?updateThrottling=%d&limit=%d&include_shows=%b" +
                        "&include_radio=%b&include_running=%b&include_collection_songs=%b",
                        Integer.valueOf(750),
                        Integer.valueOf(limit),
                        Boolean.valueOf(includeMedia),
                        Boolean.valueOf(includeRadio),
                        Boolean.valueOf(includeCollection),
                        Boolean.valueOf(includeCollectionSongs));
        // Unknown JSON properties are skipped instead of failing the read, so extra fields in a
        // response do not break parsing.
        mapper = ServiceLocator.get(ObjectMapperFactory.class).newBuilder().configure(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false
        ).build();
    }

    protected PagedItems parseParcel(final byte[] data) throws IOException {
        final Parcelable.Creator<RecentlyPlayedItems> creator = RecentlyPlayedItems.CREATOR;
        final Parcel parcel = Parcel.obtain();
        try {
            // unmarshall leaves the read position at the end of the data, so it is reset to 0
            // before the creator reads; recycle in finally returns the parcel even when reading
            // throws.
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public Observable<RecentlyPlayedItems> loadRecentItems() {
        return load(url, policy);
    }

    @Override
    public void observeCachedItems(
            final RecentlyPlayedListener2<RecentlyPlayedItems> listener) {
        loadCachedInto(url, listener, policy);
    }

    protected byte[] toBytes(PagedItems items) {
        // The cast throws ClassCastException for any PagedItems that is not RecentlyPlayedItems.
        return LinkSerializer.serialize((RecentlyPlayedItems) items);
    }

    protected PagedItems parseJson(byte[] data) throws Exception {
        return mapper.readValue(data, RecentlyPlayedItems.class);
    }

    public Observable<RecentlyPlayedItems> loadCachedItems() {
        return loadCached(url, policy);
    }

    public void observeItems(RecentlyPlayedListener2<RecentlyPlayedItems> listener) {
        loadInto(url, listener, policy);
    }
}
