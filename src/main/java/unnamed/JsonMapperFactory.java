/*
 * Gives the ObjectMapper of the app's shared mapper setup. The provider is typed loosely, so get()
 * casts what it supplies before asking it for the mapper.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A mapper of the app's ObjectMapperFactory (the provider gives the factory). */
public final class JsonMapperFactory implements Factory<ObjectMapper> {
    private final Provider<?> factory;

    private JsonMapperFactory(Provider<?> factory) {
        this.factory = factory;
    }

    public static Factory<ObjectMapper> create(Provider<?> factory) {
        return new JsonMapperFactory(factory);
    }

    @Override
    public ObjectMapper get() {
        // A provider that supplies anything other than an ObjectMapperFactory fails here with a
        // ClassCastException.
        return ((ObjectMapperFactory) factory.get()).get();
    }
}
