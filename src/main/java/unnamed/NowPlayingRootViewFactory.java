/*
 * Stacks three views in a new FrameLayout, each filling the frame. The carousel is added first,
 * the body second and the tooltip container last, so later children draw over earlier ones and the
 * tooltip layer is topmost. Each get() makes a new frame and asks each of the three view providers
 * once. create keeps four of its six providers.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The whole free-tier now playing screen: the track carousel behind, the body over it, and the
 * tooltip layer on top of both.
 */
public final class NowPlayingRootViewFactory implements Factory<View> {
    private final Provider<View> carouselProvider;
    private final Provider<View> bodyProvider;
    private final Provider<TooltipContainer> tooltipProvider;
    private final Provider<Context> contextProvider;

    private NowPlayingRootViewFactory(Provider<View> carouselProvider, Provider<View> bodyProvider,
            Provider<TooltipContainer> tooltipProvider, Provider<Context> contextProvider) {
        this.carouselProvider = carouselProvider;
        this.bodyProvider = bodyProvider;
        this.tooltipProvider = tooltipProvider;
        this.contextProvider = contextProvider;
    }

    /** The fragment and its flags are handed in as well; the layout needs neither. */
    public static Factory<View> create(Provider<View> carouselProvider, Provider<View> bodyProvider,
            Provider<TooltipContainer> tooltipProvider, Provider<Fragment> fragmentProvider, Provider<Flags> flagsProvider,
            Provider<Context> contextProvider) {
        return new NowPlayingRootViewFactory(carouselProvider, bodyProvider, tooltipProvider, contextProvider);
    }

    @Override
    public View get() {
        FrameLayout root = new FrameLayout(contextProvider.get());
        // Used as-is for the carousel and copied for the other two children, so each child owns
        // its own params and changing one child's layout does not move another.
        FrameLayout.LayoutParams fill = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The addView order fixes the drawing order; reordering these three lines changes which
        // layer covers which.
        root.addView(carouselProvider.get(), fill);
        root.addView(bodyProvider.get(), new FrameLayout.LayoutParams(fill));
        root.addView(tooltipProvider.get(), new FrameLayout.LayoutParams(fill));
        return root;
    }
}
