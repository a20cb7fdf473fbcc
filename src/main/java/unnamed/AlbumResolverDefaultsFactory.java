package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import dagger.internal.Factory;

/**
 * Provides the typed resolver the album loader reads albums with (JSON trees through the app's
 * cosmos resolver).
 */
public final class AlbumResolverDefaultsFactory implements Factory<RxTypedResolver> {
    private static final AlbumResolverDefaultsFactory INSTANCE = new AlbumResolverDefaultsFactory();

    public static Factory<RxTypedResolver> create() {
        return INSTANCE;
    }

    @Override
    public RxTypedResolver get() {
        return new RxTypedResolver<JsonNode>(JsonNode.class, ServiceLocator.get(RxResolver.class));
    }
}
