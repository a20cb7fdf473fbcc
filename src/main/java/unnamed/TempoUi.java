/*
 * Screen operations driven by MotionTempoController: resource-based title, icon and background,
 * tempo display, visibility, and navigation.
 */
package unnamed;

import android.net.Uri;

public interface TempoUi {
    void closeView();

    void moveToPlayer();

    void openUri(Uri uri);

    void setBackground(int backgroundRes);

    void setIcon(int iconRes);

    void setTempo(int tempo);

    void setTitle(int titleRes);

    void setVisible(boolean visible);

    void showPlayer();
}
