/*
 * Makes a ShareHelper for the page on each get(), bound to the context its provider returns at
 * that moment.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the share intents of the page (the logger and tracker go to ShareLogger). */
public final class ShareHelperFactory implements Factory<ShareHelper> {
    /**
     * The type accepts any Context subtype, so the graph may bind an activity or the application
     * context here.
     */
    private final Provider<? extends Context> contextProvider;
    private final Provider<?> loggerProvider;
    private final Provider<?> trackerProvider;

    private ShareHelperFactory(Provider<? extends Context> contextProvider, Provider<?> loggerProvider, Provider<?> trackerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static Factory<ShareHelper> create(Provider<? extends Context> contextProvider, Provider<?> loggerProvider, Provider<?> trackerProvider) {
        return new ShareHelperFactory(contextProvider, loggerProvider, trackerProvider);
    }

    @Override
    public ShareHelper get() {
        // Each call makes a new helper, and whether helpers share a context depends on how the
        // context provider is scoped.
        return new ShareHelper(contextProvider.get());
    }
}
