/*
 * Lifecycle and state contract for a manual tempo screen, including reading the current tempo.
 */
package unnamed;

import android.os.Bundle;

public interface TempoPresenter {
    void destroy();

    int getTempo();

    void resume();

    void restoreState(Bundle bundle);

    void saveState(Bundle bundle);

    void start();

    void stop();
}
