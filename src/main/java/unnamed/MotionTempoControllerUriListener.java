/*
 * Forwards URI-open requests from the motion view to the controller's TempoUi without changing
 * them.
 */
package unnamed;

import android.net.Uri;

public final class MotionTempoControllerUriListener implements MotionViewUriListener {
    private MotionTempoController controller;

    public MotionTempoControllerUriListener(MotionTempoController controller) {
        this.controller = controller;
    }

    @Override
    public final void onOpenUri(Uri uri) {
        this.controller.ui.openUri(uri);
    }
}
