/*
 * Default handlers for head-unit media events; each one only writes a debug log. A subclass
 * overrides the events it cares about and is installed through
 * MediaController.setMediaSessionCallback, which stores it as the manager's buttonListener.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;

public class MediaSessionCallback {
   public void onTogglePlay(int source) {
      Logger.debug("onTogglePlay", new Object[0]);
   }

   /**
    * Both the action id and the press type are logged as given.
    */
   public void onCustomAction(int id, int pressType) {
      Logger.debug("onCustomAction - id: %d pressType: %d", new Object[]{Integer.valueOf(id), Integer.valueOf(pressType)});
   }

   public void onPlay(boolean causedByUserAction) {
      Logger.debug("onPlay - causedByUserAction: %s", new Object[]{Boolean.valueOf(causedByUserAction)});
   }

   public void onSkipToNext(int source) {
      Logger.debug("onSkipToNext", new Object[0]);
   }

   public void onPause(boolean causedByUserAction) {
      Logger.debug("onPause - causedByUserAction: %s", new Object[]{Boolean.valueOf(causedByUserAction)});
   }

   public void onSkipToPrevious(int source) {
      Logger.debug("onSkipToPrevious", new Object[0]);
   }
}
