package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.Resolver;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provides a new QueueModule over the given providers.
 */
public final class QueueModuleFactory implements Factory<QueueModule> {
    private final Provider<Context> contextProvider;
    private final Provider<Resolver> resolverProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    private QueueModuleFactory(Provider<Context> contextProvider, Provider<Resolver> resolverProvider, Provider<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static Factory<QueueModule> create(Provider<Context> contextProvider, Provider<Resolver> resolverProvider, Provider<ObjectMapper> objectMapperProvider) {
        return new QueueModuleFactory(contextProvider, resolverProvider, objectMapperProvider);
    }

    @Override
    public QueueModule get() {
        return new QueueModule(this.contextProvider, this.resolverProvider, this.objectMapperProvider);
    }
}
