/*
 * Builder type for the fragment subcomponent, adding nothing to AndroidInjector.Builder.
 */
package unnamed;
import dagger.android.AndroidInjector;

public abstract class AutoTrialFragmentSubcomponentBuilder
        extends AndroidInjector.Builder {}
