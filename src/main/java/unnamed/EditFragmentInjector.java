/*
 * Declares the single inject entry point that receives an AssistedCurationEditFragment.
 */
package unnamed;

public interface EditFragmentInjector {
    void inject(AssistedCurationEditFragment assistedCurationEditFragment);
}
