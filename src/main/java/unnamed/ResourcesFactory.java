/*
 * Two ways to supply Resources for injection: one factory asks an ActivityModule on each get(),
 * the other reads the resources of whatever activity its provider returns at that moment.
 */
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

    /** The resources of the activity the provider gives, read on every get(). */
    public static Factory<Resources> create(final javax.inject.Provider<? extends android.app.Activity> activity) {
        return new Factory<Resources>() {
            @Override
            public Resources get() {
                // The activity is fetched from the provider on every call, so the resources follow
                // whichever activity the provider currently gives.
                return activity.get().getResources();
            }
        };
    }

    @Override
    public Resources get() {
        return module.provideResources();
    }
}
