/*
 * Dagger factory that creates a new TrackCarouselView on each get() from the provided context and
 * sets it to match its parent's width and height.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.mobile.android.spotlets.player.v2.pager.view.TrackCarouselView;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackCarouselViewFactory
    implements Factory<TrackCarouselView>
{

    private final Provider<Context> contextProvider;

    private TrackCarouselViewFactory(Provider<Context> contextProvider)
    {
        // Assert-only null check; it runs only when the JVM enables assertions.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }


    /**
     * Static creator; the private constructor allows no other way in.
     */
    public static Factory<TrackCarouselView> create(Provider<Context> contextProvider)
    {
        return new TrackCarouselViewFactory(contextProvider);
    }


    @Override
    public final TrackCarouselView get()
    {
        TrackCarouselView trackcarouselview = new TrackCarouselView(contextProvider.get());
        trackcarouselview.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return Preconditions3.checkNotNull(trackcarouselview, "Cannot return null from a non-@Nullable @Provides method");
    }

}
