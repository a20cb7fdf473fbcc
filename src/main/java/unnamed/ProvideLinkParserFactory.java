/*
 * Forwards each get to RunningModule.provideLinkParser, so the module decides whether the
 * LinkParser is new or reused.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.running.model.RunningPage;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;

/** Provides LinkParser from RunningModule. */
public final class ProvideLinkParserFactory implements Factory<LinkParser> {
    private final RunningModule module;

    /**
     * The module passes through Preconditions2.checkNotNull once, at construction, and is then
     * held for the factory's lifetime.
     */
    private ProvideLinkParserFactory(RunningModule module) {
        this.module = Preconditions2.checkNotNull(module);
    }

    public static Factory<LinkParser> create(RunningModule module) {
        return new ProvideLinkParserFactory(module);
    }

    /**
     * The module's result is returned as it comes, with no caching here.
     */
    @Override
    public LinkParser get() {
        return module.provideLinkParser();
    }
}
