/*
 * Holds a PlaylistDataLoader for one playlist URI, plus a static Policy shared by all instances
 * that requests the "link" list attribute.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;
import com.spotify.mobile.android.playlist.model.policy.ListPolicy;
import com.spotify.mobile.android.playlist.model.policy.Policy;

public final class PlaylistDataHolder {
    public static final Policy POLICY;
    public final PlaylistDataLoader loader;

    static {
        // Built once at class load; the policy sets only list attributes, with link enabled.
        ListPolicy listPolicy = new ListPolicy();
        listPolicy.setListAttributes(ImmutableMap.of("link", true));
        DecorationPolicy decorationPolicy = new DecorationPolicy();
        decorationPolicy.setListPolicy(listPolicy);
        POLICY = new Policy(decorationPolicy);
    }

    public PlaylistDataHolder(RxResolver rxResolver, ObjectMapperFactory objectMapperFactory, String playlistUri) {
        this.loader = new PlaylistDataLoader(rxResolver, objectMapperFactory, playlistUri);
    }
}
