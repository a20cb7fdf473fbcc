/*
 * Builds the decoration policy that says which attributes to fetch for a playlist's entries, their
 * albums and their artists. Each get call builds a new ListPolicy, DecorationPolicy and Policy
 * from scratch and does not reuse them.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;
import com.spotify.mobile.android.playlist.model.policy.ListPolicy;
import com.spotify.mobile.android.playlist.model.policy.Policy;

import java.util.Collections;
import java.util.Map;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class ListPolicyProvider implements Factory {
    private static final ListPolicyProvider INSTANCE = new ListPolicyProvider();

    @Override
    public final Object get() {
        ListPolicy listPolicy = new ListPolicy();
        // Each entry requests name, previewId and link. SampleTrackMapper reads the name and
        // preview id of every track.
        listPolicy.setListAttributes(ImmutableMap.<String, Boolean>builder().put("name", Boolean.valueOf(true)).put("previewId", Boolean.valueOf(true)).put("link", Boolean.valueOf(true)).build());
        // Albums request name and covers.
        listPolicy.setAlbumAttributes(ImmutableMap.<String, Boolean>builder().put("name", Boolean.valueOf(true)).put("covers", Boolean.valueOf(true)).build());
        // One immutable single-entry map serves both the artist and the artists attributes and
        // requests only the name. SampleTrackMapper joins these names into a track's artist line.
        Map singletonMap = Collections.singletonMap("name", Boolean.valueOf(true));
        listPolicy.setArtistAttributes(singletonMap);
        listPolicy.setArtistsAttributes(singletonMap);
        DecorationPolicy decorationPolicy = new DecorationPolicy();
        decorationPolicy.setListPolicy(listPolicy);
        return Preconditions.checkNotNull(new Policy(decorationPolicy), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Policy> create() {
        return INSTANCE;
    }
}
