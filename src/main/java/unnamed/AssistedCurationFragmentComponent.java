/*
 * Dagger Android injector interface for assisted-curation fragments, adding no members.
 */
package unnamed;
import dagger.android.AndroidInjector;

public interface AssistedCurationFragmentComponent extends AndroidInjector {}
