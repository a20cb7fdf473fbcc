/*
 * Now-playing fragment. newInstance rejects null flags and stores them on the new fragment, and
 * onCreate on API 19 and later pulls the page controller's controller once.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;

public class NowPlayingFragment2 extends NowPlayingFragmentBase {
    NpvOverlayPresenter viewBinder;
    AutoPlayHolder pageController;
    DoubleTapPlayPause scrollHelper;
    Provider<NowPlayingView2> view;

    public static NowPlayingFragment2 newInstance(Flags flags) {
        Preconditions2.checkNotNull(flags);
        NowPlayingFragment2 fragment = new NowPlayingFragment2();
        FlagsHelper.setFlags(fragment, flags);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageController is not assigned in this class. It is dereferenced only on API 19 and
        // later, where a null value throws.
        AutoPlayHolder pageController = this.pageController;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            pageController.controllerProvider.get();
        }
    }
}
