package unnamed;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A formatter of the screen's string and plural resources; a new one on every get(). */
public final class ResourceFormatterFactory implements Factory<ResourceFormatter> {
    private final Provider<Resources> resources;

    private ResourceFormatterFactory(Provider<Resources> resources) {
        this.resources = resources;
    }

    public static Factory<ResourceFormatter> create(Provider<Resources> resources) {
        return new ResourceFormatterFactory(resources);
    }

    @Override
    public ResourceFormatter get() {
        return new ResourceFormatter(resources.get());
    }
}
