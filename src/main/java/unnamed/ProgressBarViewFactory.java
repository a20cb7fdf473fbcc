package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.player.v2.progressbar.view.TrackProgressBar;

/**
 * Builds the progress bar view, creates its presenter and registers the bar with the count
 * listener registry.
 */
public final class ProgressBarViewFactory
    implements Factory<View>
{

    private final Provider2<CountListenerRegistry> countListenerRegistryProvider;
    private final Provider2<ProgressBarPresenter> presenterProvider;
    private final Provider2<TrackProgressBar> trackProgressBarProvider;

    private ProgressBarViewFactory(Provider2<TrackProgressBar> trackProgressBarProvider, Provider2<ProgressBarPresenter> presenterProvider, Provider2<CountListenerRegistry> countListenerRegistryProvider)
    {
        assert trackProgressBarProvider != null;
        this.trackProgressBarProvider = trackProgressBarProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert countListenerRegistryProvider != null;
        this.countListenerRegistryProvider = countListenerRegistryProvider;
    }


    public static Factory<View> create(Provider2<TrackProgressBar> trackProgressBarProvider, Provider2<ProgressBarPresenter> presenterProvider, Provider2<CountListenerRegistry> countListenerRegistryProvider)
    {
        return new ProgressBarViewFactory(trackProgressBarProvider, presenterProvider, countListenerRegistryProvider);
    }


    @Override
    public final View get()
    {
        // Fetched first so that the same instance is registered and returned.
        TrackProgressBar trackprogressbar = trackProgressBarProvider.get();
        // Creating the presenter subscribes it to the progress sources.
        presenterProvider.get();
        // Every get() registers the bar it returns, so repeated calls add further listeners.
        countListenerRegistryProvider.get().addListener(trackprogressbar);
        return Preconditions3.checkNotNull(trackprogressbar, "Cannot return null from a non-@Nullable @Provides method");
    }

}
