package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.Resolver;

import javax.inject.Provider;

/**
 * What the collection-album track loader needs: the context, the resolver and the JSON mapper.
 */
public final class QueueModule {
    public final Provider<Context> contextProvider;
    public final Provider<Resolver> resolverProvider;
    public final Provider<ObjectMapper> objectMapperProvider;

    public QueueModule(Provider<Context> contextProvider, Provider<Resolver> resolverProvider, Provider<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
        this.objectMapperProvider = objectMapperProvider;
    }
}
