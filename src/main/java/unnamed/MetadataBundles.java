package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;

import java.util.Map;

/** String metadata (of player contexts, pages and tracks) as hubs bundles. */
public final class MetadataBundles {
    private MetadataBundles() {
    }

    /** A bundle holding each entry of the map as a string; an empty bundle for null. */
    public static HubsBundle fromMap(Map<String, String> map) {
        HubsBundleBuilder builder = HubsImmutableComponentBundle.builder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder = builder.putString(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
