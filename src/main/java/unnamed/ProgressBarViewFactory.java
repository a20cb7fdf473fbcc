/*
 * Dagger factory for the progress bar view: each get() creates a TrackProgressBar, creates a
 * ProgressBarPresenter, registers the bar with a count-listener registry and returns the bar typed
 * as a plain View.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.player.v2.progressbar.view.TrackProgressBar;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProgressBarViewFactory
    implements Factory<View>
{

    private final Provider<CountListenerRegistry> countListenerRegistryProvider;
    private final Provider<ProgressBarPresenter> presenterProvider;
    private final Provider<TrackProgressBar> trackProgressBarProvider;

    private ProgressBarViewFactory(Provider<TrackProgressBar> trackProgressBarProvider, Provider<ProgressBarPresenter> presenterProvider, Provider<CountListenerRegistry> countListenerRegistryProvider)
    {
        assert trackProgressBarProvider != null;
        this.trackProgressBarProvider = trackProgressBarProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert countListenerRegistryProvider != null;
        this.countListenerRegistryProvider = countListenerRegistryProvider;
    }


    /**
     * Only way to build this factory, since the constructor is private.
     */
    public static Factory<View> create(Provider<TrackProgressBar> trackProgressBarProvider, Provider<ProgressBarPresenter> presenterProvider, Provider<CountListenerRegistry> countListenerRegistryProvider)
    {
        return new ProgressBarViewFactory(trackProgressBarProvider, presenterProvider, countListenerRegistryProvider);
    }


    @Override
    public final View get()
    {
        // The bar is fetched once and held in a local, so the same instance is both registered
        // below and returned.
        TrackProgressBar trackprogressbar = trackProgressBarProvider.get();
        // Creating the presenter subscribes it to the progress sources.
        presenterProvider.get();
        // The registry receives the very bar that is returned, not a second one from the provider.
        countListenerRegistryProvider.get().addListener(trackprogressbar);
        return Preconditions3.checkNotNull(trackprogressbar, "Cannot return null from a non-@Nullable @Provides method");
    }

}
