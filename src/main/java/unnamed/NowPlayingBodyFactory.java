package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The body of the free-tier now playing screen: the header on top of the frame, and a column at its
 * bottom with the track info, the seek bar, the free-tier controls and the connect footer.
 */
public final class NowPlayingBodyFactory implements Factory<View> {
    private final Provider<FrameLayout> frameProvider;
    private final Provider<View> headerProvider;
    private final Provider<View> trackInfoProvider;
    private final Provider<View> seekbarProvider;
    private final Provider<View> controlsProvider;
    private final Provider<View> footerProvider;

    private NowPlayingBodyFactory(Provider<FrameLayout> frameProvider, Provider<View> headerProvider,
            Provider<View> trackInfoProvider, Provider<View> seekbarProvider, Provider<View> controlsProvider,
            Provider<View> footerProvider) {
        this.frameProvider = frameProvider;
        this.headerProvider = headerProvider;
        this.trackInfoProvider = trackInfoProvider;
        this.seekbarProvider = seekbarProvider;
        this.controlsProvider = controlsProvider;
        this.footerProvider = footerProvider;
    }

    /** The views are made by their own providers; the inflater is not needed. */
    public static Factory<View> create(Provider<FrameLayout> frameProvider, Provider<View> headerProvider,
            Provider<View> trackInfoProvider, Provider<View> seekbarProvider, Provider<View> controlsProvider,
            Provider<View> footerProvider, Provider<LayoutInflater> inflaterProvider) {
        return new NowPlayingBodyFactory(frameProvider, headerProvider, trackInfoProvider, seekbarProvider,
                controlsProvider, footerProvider);
    }

    @Override
    public View get() {
        FrameLayout frame = frameProvider.get();
        View header = headerProvider.get();
        frame.addView(header, LayoutParamsFactory.createGravityParams(android.view.Gravity.TOP));
        LinearLayout column = new LinearLayout(frame.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(trackInfoProvider.get());
        column.addView(seekbarProvider.get());
        column.addView(controlsProvider.get());
        column.addView(footerProvider.get());
        frame.addView(column, LayoutParamsFactory.createGravityParams(android.view.Gravity.BOTTOM));
        return frame;
    }
}
