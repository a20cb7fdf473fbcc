/*
 * Loads the local-files album list. load copies the base loader's text filter and sort order into
 * a URI builder, adds fixed filters, and hands the URI and a static decoration policy to the
 * inherited request method. Responses and stored bytes are read back as LocalAlbums, and toBytes
 * writes the list as JSON with the injected Jackson mapper.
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
import com.spotify.mobile.android.spotlets.localfiles.model.LocalAlbums;
import com.spotify.mobile.android.spotlets.localfiles.model.LocalItem;
import com.spotify.mobile.android.util.loader.BaseDataLoader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Albums data loader of the local files spotlet
 */
public final class LocalAlbumsLoader extends BaseDataLoader implements ItemsLoader<LocalItem, LocalItemList<LocalItem>, Policy> {

    private final ObjectMapper mapper;

    /**
     * Built once and shared by every instance. For each album it asks for link, name, covers and
     * tracks, and for its artist it asks for name, link and covers.
     */
    private static final Policy albumPolicy;
    static {
        DecorationPolicy policy = new DecorationPolicy();
  Map<String, Boolean> attrs = new HashMap<>();
  attrs.put("link", true);
  attrs.put("name", true);
  attrs.put("covers", true);
  attrs.put("tracks", true);
  policy.setListAttributes(attrs);
  Map<String, Boolean> attrs2 = new HashMap<>();
  attrs2.put("name", true);
  attrs2.put("link", true);
  attrs2.put("covers", true);
  policy.setArtistAttributes(attrs2);
        albumPolicy = new Policy(policy);
    }

    public LocalAlbumsLoader(Context context, Resolver resolver, ObjectMapper mapper) {
        super(context, resolver);
        this.mapper = mapper;
    }

  private byte[] serialize(LocalItemList<LocalItem> items) {
    try {
      return mapper.writeValueAsBytes(items);
    } catch (JsonProcessingException e) {
      Logger.error(e, "Failed to serialize LocalItems<LocalItem> in local albums data loader", new Object[0]);
    }
    // Reached only when Jackson fails to write the list; the error is logged and empty bytes are
    // returned instead of an exception.
    return new byte[]{};
  }

    protected final PagedItems deserialize(byte[] data) throws IOException {
        return mapper.readValue(data, LocalAlbums.class);
    }

    @Override
    public final void load(final RecentlyPlayedListener2<LocalItemList<LocalItem>> listener) {
        UriBuilder uriBuilder = new UriBuilder("sp://local-files/v1/albums");
    // Filter and sort are read each time load runs, so values set after the URI is built do not
    // affect this request.
    uriBuilder.textFilter = super.textFilter;
    uriBuilder.sortOrder = super.sortOrder;

    // Excludes albums with no tracks, albums already in the collection and albums marked as
    // duplicates, and adds waitForScanner=true as a query parameter.
    String uri = uriBuilder.filter("numTracks gt 0").andFilter("inCollection eq false").andFilter("link.isDuplicate eq false").addParameter("waitForScanner=true").build();
        request(uri, listener, albumPolicy);
    }

    /**
     * The cast means any PagedItems that is not a LocalItemList fails with a ClassCastException.
     */
    protected final byte[] toBytes(PagedItems items) { return serialize((LocalItemList<LocalItem>) items); }

    protected final PagedItems deserializeStored(byte[] data) throws Exception { return mapper.readValue(data, LocalAlbums.class); }
}
