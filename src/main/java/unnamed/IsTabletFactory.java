/*
 * Computes, on each get(), whether the provided context's screen is of the large size class or
 * bigger, and returns the answer as a boxed Boolean.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Whether the activity runs on a tablet: a screen of the large size class or bigger. */
public final class IsTabletFactory implements Factory<Boolean> {
    private final Provider<? extends Context> contextProvider;

    private IsTabletFactory(Provider<? extends Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<Boolean> create(Provider<? extends Context> contextProvider) {
        return new IsTabletFactory(contextProvider);
    }

    @Override
    public Boolean get() {
        // The mask keeps only the size bits of screenLayout: normal is 2, large 3 and xlarge 4, so
        // large and xlarge count as tablets and normal does not.
        int size = contextProvider.get().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
