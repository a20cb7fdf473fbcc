/*
 * Forwards each get to RunningModule.provideRunningLogger, so the module decides whether the
 * RunningLogger is new or reused.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.running.model.RunningPage;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;

/** Provides RunningLogger from RunningModule. */
public final class ProvideRunningLoggerFactory implements Factory<RunningLogger> {
    private final RunningModule module;

    /**
     * The module passes through Preconditions2.checkNotNull once, at construction, and is then
     * held for the factory's lifetime.
     */
    private ProvideRunningLoggerFactory(RunningModule module) {
        this.module = Preconditions2.checkNotNull(module);
    }

    public static Factory<RunningLogger> create(RunningModule module) {
        return new ProvideRunningLoggerFactory(module);
    }

    /**
     * The module's result is returned as it comes, with no caching here.
     */
    @Override
    public RunningLogger get() {
        return module.provideRunningLogger();
    }
}
