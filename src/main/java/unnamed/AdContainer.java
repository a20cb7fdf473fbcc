/*
 * A named ad element that is attached to and detached from a given ViewGroup container.
 */
package unnamed;

import android.view.ViewGroup;

public interface AdContainer {
    String getName();

    void attach(final ViewGroup container);

    void detach(final ViewGroup container);
}
