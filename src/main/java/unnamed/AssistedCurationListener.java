/*
 * Lets a carousel card ask its host to open assisted curation.
 */
package unnamed;

public interface AssistedCurationListener {
    public void openAssistedCuration();
}
