/*
 * Loads local-file tracks from the v2 tracks endpoint, while the other loaders use v1. load
 * combines the base loader's text filter and sort order with fixed filters and sends the request
 * with a static policy. Responses and stored bytes are read as LocalTracks, and toBytes writes the
 * list as JSON with the injected mapper.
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
import com.spotify.mobile.android.spotlets.localfiles.model.LocalItem;
import com.spotify.mobile.android.spotlets.localfiles.model.LocalTracks;
import com.spotify.mobile.android.util.loader.BaseDataLoader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class LocalTracksLoader extends BaseDataLoader implements ItemsLoader<LocalItem, LocalItemList<LocalItem>, Policy> {

    private final ObjectMapper mapper;

    /**
     * For each track it asks for link, name, explicit flag and collection state. The same name,
     * link and covers map is used for both the track's album and its artists.
     */
    private static final Policy tracksPolicy;
    
    static {
        DecorationPolicy policy = new DecorationPolicy();
  Map<String, Boolean> attrs = new HashMap<>();
  attrs.put("link", true);
  attrs.put("name", true);
  attrs.put("isExplicit", true);
  attrs.put("inCollection", true);
        policy.setListAttributes(attrs);
        Map<String, Boolean> attrs2 = new HashMap<>();
  attrs2.put("name", true);
  attrs2.put("link", true);
  attrs2.put("covers", true);
        policy.setAlbumAttributes(attrs2);
        // The same map instance is passed to both setters.
        policy.setArtistsAttributes(attrs2);
        tracksPolicy = new Policy(policy);
    }

  public LocalTracksLoader(Context context, Resolver resolver, ObjectMapper mapper) {
        super(context, resolver);
        this.mapper = mapper;
    }

  private byte[] serialize(LocalItemList<LocalItem> items) {
    try {
      return mapper.writeValueAsBytes(items);
    } catch (JsonProcessingException e) {
      Logger.error(e, "Failed to serialize LocalItems<LocalItem> in local tracks data loader", new Object[0]);
    }
    // Fallback after a logged write failure: empty bytes rather than an exception.
    return new byte[]{};
  }

    protected final PagedItems deserialize(byte[] data) throws IOException {
        return mapper.readValue(data, LocalTracks.class);
    }

    @Override
    public final void load(final RecentlyPlayedListener2<LocalItemList<LocalItem>> listener) {
        UriBuilder uriBuilder = new UriBuilder("sp://local-files/v2/tracks");
    uriBuilder.textFilter = super.textFilter;
    uriBuilder.sortOrder = super.sortOrder;

        // Excludes tracks already in the collection and tracks marked as duplicates, and adds
        // waitForScanner=true as a query parameter.
        String uri = uriBuilder.filter("inCollection eq false").filter("link.isDuplicate eq false").addParameter("waitForScanner=true").build();
        request(uri, listener, tracksPolicy);
    }

    protected final byte[] toBytes(PagedItems items) { return serialize((LocalItemList<LocalItem>) items); }

    protected final PagedItems deserializeStored(byte[] data) throws Exception {
        return mapper.readValue(data, LocalTracks.class);
    }
}
