package unnamed;

import android.content.res.Resources;

import dagger.internal.Factory;

/** The activity's resources. */
public final class ResourcesFactory implements Factory<Resources> {
    private final ActivityModule module;

    private ResourcesFactory(ActivityModule module) {
        this.module = module;
    }

    public static Factory<Resources> create(ActivityModule module) {
        return new ResourcesFactory(module);
    }

    @Override
    public Resources get() {
        return module.provideResources();
    }
}
