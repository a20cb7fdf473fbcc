/*
 * Takes a TrackCarouselView from its provider, attaches the adapter, stores the
 * SkipButtonPresenter in the view's field and returns it typed as a plain View. The view is not
 * created here, so whatever instance the view provider hands out is the one that gets wired.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.player.v2.pager.view.TrackCarouselView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackCarouselViewProvider implements Factory<View> {
    /**
     * True when assertions are off; the three null checks then do nothing.
     */
    private static final boolean $assertionsDisabled = (!TrackCarouselViewProvider.class.desiredAssertionStatus());
    private final Provider<TrackCarouselView> viewProvider;
    private final Provider<TrackCarouselAdapter> adapterProvider;
    private final Provider<SkipButtonPresenter> listenerProvider;

    private TrackCarouselViewProvider(Provider<TrackCarouselView> viewProvider, Provider<TrackCarouselAdapter> adapterProvider, Provider<SkipButtonPresenter> listenerProvider) {
        if (!$assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if (!$assertionsDisabled && adapterProvider == null) {
            throw new AssertionError();
        }
        this.adapterProvider = adapterProvider;
        if (!$assertionsDisabled && listenerProvider == null) {
            throw new AssertionError();
        }
        this.listenerProvider = listenerProvider;
    }

    public static Factory<View> create(Provider<TrackCarouselView> viewProvider, Provider<TrackCarouselAdapter> adapterProvider, Provider<SkipButtonPresenter> listenerProvider) {
        return new TrackCarouselViewProvider(viewProvider, adapterProvider, listenerProvider);
    }

    @Override // javax.inject.Provider
    public final View get() {
        TrackCarouselView view = this.viewProvider.get();
        TrackCarouselAdapter adapter = this.adapterProvider.get();
        SkipButtonPresenter listener = this.listenerProvider.get();
        // Each get overwrites both the adapter and the presenter on the view it receives.
        view.setAdapter(adapter);
        view.skipButtonPresenter = listener;
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }
}
