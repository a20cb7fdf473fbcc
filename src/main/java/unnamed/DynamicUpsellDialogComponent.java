package unnamed;

import dagger.android.AndroidInjector;

/** The graph of one dynamic upsell dialog activity (see DynamicUpsellDialogActivityComponent). */
public interface DynamicUpsellDialogComponent extends AndroidInjector {
}
