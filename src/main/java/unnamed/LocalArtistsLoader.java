/*
 * Loads the local-files artist list the same way the album loader does. load adds fixed filters to
 * the base loader's text filter and sort order, then requests the artists endpoint with a static
 * policy. Responses and stored bytes are read as LocalArtists, and toBytes writes the list back to
 * JSON with the injected mapper.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.spotlets.collection.util.UriBuilder;
import com.spotify.mobile.android.spotlets.localfiles.model.LocalArtists;
import com.spotify.mobile.android.spotlets.localfiles.model.LocalItem;
import com.spotify.mobile.android.util.loader.BaseDataLoader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class LocalArtistsLoader extends BaseDataLoader implements ItemsLoader<LocalItem, LocalItemList<LocalItem>, Policy> {
    private final ObjectMapper mapper;
    /**
     * Asks only for link, name, covers and tracks of each artist. Unlike the album policy, it sets
     * no artist-attribute map.
     */
    private static final Policy artistPolicy;
    static {
        DecorationPolicy policy = new DecorationPolicy();
  Map<String, Boolean> attrs = new HashMap<>();
  attrs.put("link", true);
  attrs.put("name", true);
  attrs.put("covers", true);
  attrs.put("tracks", true);
  policy.setListAttributes(attrs);
        artistPolicy = new Policy(policy);
    }

    public LocalArtistsLoader(Context context, Resolver resolver, ObjectMapper mapper) {
        super(context, resolver);
        this.mapper = mapper;
    }

  private byte[] serialize(LocalItemList<LocalItem> items) {
    try {
      return mapper.writeValueAsBytes(items);
    } catch (JsonProcessingException e) {
      Logger.error(e, "Failed to serialize LocalItems<LocalItem> in local artists data loader", new Object[0]);
    }
    // Returned after a logged Jackson write failure, so callers get empty bytes rather than an
    // exception.
    return new byte[]{};
  }

    protected final PagedItems deserialize(byte[] data) throws IOException {
        return mapper.readValue(data, LocalArtists.class);
    }

    @Override
    public final void load(final RecentlyPlayedListener2<LocalItemList<LocalItem>> listener) {
        UriBuilder uriBuilder = new UriBuilder("sp://local-files/v1/artists");
    // Filter and sort are read when load runs, so each call uses their current values.
    uriBuilder.textFilter = super.textFilter;
    uriBuilder.sortOrder = super.sortOrder;

    // Skips artists with no tracks, artists already in the collection and artists marked as
    // duplicates.
    String uri = uriBuilder.filter("numTracks gt 0").andFilter("inCollection eq false").andFilter("link.isDuplicate eq false").addParameter("waitForScanner=true").build();
        request(uri, listener, artistPolicy);
    }

    protected final byte[] toBytes(PagedItems pagedItems) { return serialize((LocalItemList<LocalItem>) pagedItems); }

    protected final PagedItems deserializeStored(byte[] data) throws Exception {
        return mapper.readValue(data, LocalArtists.class);
    }
}
