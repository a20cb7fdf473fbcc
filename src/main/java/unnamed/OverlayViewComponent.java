package unnamed;

import dagger.android.AndroidInjector;

/** The injector of one OverlayView. */
public interface OverlayViewComponent extends AndroidInjector {
}
