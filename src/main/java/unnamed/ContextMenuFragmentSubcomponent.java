package unnamed;

import dagger.android.AndroidInjector;

/** Injects a ContextMenuFragment (see ContextMenuFragmentComponent). */
public interface ContextMenuFragmentSubcomponent extends AndroidInjector {
}
