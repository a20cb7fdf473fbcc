/*
 * At each get, asks RunningModule for an Observable of RunningPage built from the Context that the
 * graph provides.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.running.model.RunningPage;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;

/** Provides Observable<RunningPage> from RunningModule. */
public final class ProvideRunningPageFactory implements Factory<Observable<RunningPage>> {
    private final RunningModule module;
    private final Provider<Context> contextProvider;

    /**
     * Both dependencies pass through Preconditions2.checkNotNull once, at construction. The
     * Context itself is only fetched later, in get.
     */
    private ProvideRunningPageFactory(RunningModule module, Provider<Context> contextProvider) {
        this.module = Preconditions2.checkNotNull(module);
        this.contextProvider = Preconditions2.checkNotNull(contextProvider);
    }

    public static Factory<Observable<RunningPage>> create(RunningModule module, Provider<Context> contextProvider) {
        return new ProvideRunningPageFactory(module, contextProvider);
    }

    /**
     * The context provider is queried on every call rather than stored. Each Observable is
     * therefore built from the Context of that moment, and none is cached or shared here.
     */
    @Override
    public Observable<RunningPage> get() {
        return module.provideRunningPage(contextProvider.get());
    }
}
