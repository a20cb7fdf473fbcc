/*
 * Owns a dialog, binds a context menu view model into it, and hides it.
 */
package unnamed;

import android.app.Dialog;

import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;

public interface ContextMenuDialogHost {
  Dialog getDialog();

  void bind(ContextMenuViewModel model);

  void hide();
}
