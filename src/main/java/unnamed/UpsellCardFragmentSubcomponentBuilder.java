package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of a dynamic upsell card fragment's graph. */
public abstract class UpsellCardFragmentSubcomponentBuilder extends AndroidInjector.Builder {
}
