package unnamed;

import dagger.android.AndroidInjector;

/** Injects a TrackCarouselFragment (see TrackCarouselFragmentComponent). */
public interface TrackCarouselFragmentSubcomponent extends AndroidInjector {
}
