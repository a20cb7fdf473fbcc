/*
 * Loads local-file folders, limited to the device's external storage root. The root path is read
 * once in the constructor. In load it is added to the request URI together with the base loader's
 * text filter, sort order and fixed filters, and the request goes out with a static policy.
 * Responses and stored bytes are read as LocalSources and written back as JSON with the injected
 * mapper.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.spotlets.collection.util.UriBuilder;
import com.spotify.mobile.android.spotlets.localfiles.model.LocalItem;
import com.spotify.mobile.android.spotlets.localfiles.model.LocalSources;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.mobile.android.util.loader.BaseDataLoader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class LocalSourcesLoader extends BaseDataLoader implements ItemsLoader<LocalItem, LocalItemList<LocalItem>, Policy> {
    private final ObjectMapper mapper;
    private final String folderPath;
    /**
     * Requests name, tracks and images for each folder.
     */
    private static final Policy sourcesPolicy;

    static {
        DecorationPolicy policy = new DecorationPolicy();
  Map<String, Boolean> attrs = new HashMap<>();
  attrs.put("name", true);
  attrs.put("tracks", true);
  attrs.put("images", true);
  policy.setListAttributes(attrs);
  sourcesPolicy = new Policy(policy);
    }

    public LocalSourcesLoader(Context context, Resolver resolver, ObjectMapper mapper) {
        super(context, resolver);
        this.mapper = mapper;
        // Read once, so a storage root that changes later is not picked up by this loader.
        folderPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    }

  private byte[] serialize(LocalItemList<LocalItem> items) {
    try {
      return mapper.writeValueAsBytes(items);
    } catch (JsonProcessingException e) {
      Logger.error(e, "Failed to serialize LocalItems<LocalItem> in local sources data loader", new Object[0]);
    }
    // Empty array after a logged Jackson failure, so toBytes does not throw for write errors.
    return new byte[]{};
  }

  protected final PagedItems deserialize(byte[] data) throws IOException {
    return mapper.readValue(data, LocalSources.class);
  }

    @Override
    public final void load(final RecentlyPlayedListener2<LocalItemList<LocalItem>> listener) {
        UriBuilder uriBuilder = new UriBuilder("sp://local-files/v1/folders");
    uriBuilder.textFilter = super.textFilter;
    uriBuilder.sortOrder = super.sortOrder;

    UriBuilder builder = uriBuilder.filter("numTracks gt 0").andFilter("inCollection eq false").andFilter("link.isDuplicate eq false").addParameter("waitForScanner=true");
    String value = folderPath;
    // The path must not contain a comma; this check runs on every load, before the path is added
    // to the URI.
    Assertion.assertFalse("Path string cannot contain the , character.", value.contains(","));
    // Each load call creates a fresh UriBuilder, so this is the only path sent.
    builder.paths.add(value);
    String uri = builder.build();
    request(uri, listener, sourcesPolicy);
  }

    protected final byte[] toBytes(PagedItems pagedItems) { return serialize((LocalItemList<LocalItem>) pagedItems); }

    protected final PagedItems deserializeStored(byte[] data) throws Exception {
        return mapper.readValue(data, LocalSources.class);
    }
}
