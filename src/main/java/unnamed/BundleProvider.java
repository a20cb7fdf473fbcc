package unnamed;

import android.os.Bundle;

/**
 * Something that can be turned into a Bundle, such as activity options.
 */
abstract class BundleProvider {
    public abstract Bundle toBundle();
}
