/*
 * Dagger factory that creates a new TrackProgressBar on each get(), giving it its parent's full
 * width and a height read from a dimension resource of the provided context.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.mobile.android.spotlets.player.v2.progressbar.view.TrackProgressBar;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackProgressBarFactory
    implements Factory<TrackProgressBar>
{

    private final Provider<Context> contextProvider;

    private TrackProgressBarFactory(Provider<Context> contextProvider)
    {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }


    public static Factory<TrackProgressBar> create(Provider<Context> contextProvider)
    {
        return new TrackProgressBarFactory(contextProvider);
    }


    @Override
    public final TrackProgressBar get()
    {
        Context context = contextProvider.get();
        TrackProgressBar trackprogressbar = new TrackProgressBar(context);
        // getDimensionPixelSize converts the dimension resource to whole pixels for the current
        // display, so the bar's height follows the device density.
        FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(0x7f0d01f0));
        // The gravity is stored in the same params before they are applied to the bar.
        layoutparams.gravity = 80;
        trackprogressbar.setLayoutParams(layoutparams);
        return Preconditions3.checkNotNull(trackprogressbar, "Cannot return null from a non-@Nullable @Provides method");
    }

}
