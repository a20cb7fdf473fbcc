package unnamed;

import android.os.Bundle;

import dagger.internal.Factory;

/** Provides the extras of the module's activity (an empty bundle when it was started without). */
public final class ActivityBundleProvider implements Factory<Bundle> {
    private final ActivityModule module;

    private ActivityBundleProvider(ActivityModule module) {
        this.module = module;
    }

    public static Factory<Bundle> create(ActivityModule module) {
        return new ActivityBundleProvider(module);
    }

    @Override
    public Bundle get() {
        Bundle extras = module.provideExtras();
        return extras == null ? new Bundle() : extras;
    }
}
