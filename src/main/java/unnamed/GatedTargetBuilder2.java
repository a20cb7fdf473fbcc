package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of a gated target's injector (see ConsumerFactory). */
public abstract class GatedTargetBuilder2 extends AndroidInjector.Builder {
}
