/*
 * Screen operations driven by TempoPresenterImpl: tempo display, controls, visibility, playing
 * state and navigation.
 */
package unnamed;

import android.net.Uri;

public interface TempoView {
    void openUri(Uri uri);

    void setControlsEnabled(boolean enabled);

    void setPlaying(boolean playing);

    void setVisible(boolean visible);

    void showPlayer();

    void showTempo(int tempo);
}
