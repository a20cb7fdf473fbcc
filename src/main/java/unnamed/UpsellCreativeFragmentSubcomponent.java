package unnamed;

import dagger.android.AndroidInjector;

/** Injector of a dynamic upsell card fragment. */
public interface UpsellCreativeFragmentSubcomponent extends AndroidInjector {
}
