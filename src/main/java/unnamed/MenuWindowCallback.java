/*
 * Wraps the window callback so that a successful onPreparePanel marks the owning
 * ToolbarMenuController as prepared. The flag is only ever set to true here, never cleared.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.View;
import android.view.Window;

final class MenuWindowCallback extends WindowCallbackWrapper2 {
    private ToolbarMenuController controller;

    @SuppressLint("RestrictedApi")
    MenuWindowCallback(ToolbarMenuController toolbarMenuController, Window.Callback callback) {
        super(callback);
        this.controller = toolbarMenuController;
    }

    @SuppressLint({"RestrictedApi"})
    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        boolean onPreparePanel = super.onPreparePanel(featureId, view, menu);
        // Only a true result from the wrapped callback sets the flag; the wrapped result is
        // returned unchanged.
        if (onPreparePanel) {
            if (!this.controller.menuPrepared) {
                this.controller.menuPrepared = true;
            }
        }
        return onPreparePanel;
    }
}
