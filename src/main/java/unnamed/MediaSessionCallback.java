package unnamed;

import com.spotify.base.java.logging.Logger;

/**
 * Every default handler only logs. Subclasses override the actions they handle. The source, id and
 * pressType values arrive unchanged.
 */
public class MediaSessionCallback {
   public void onTogglePlay(int source) {
      Logger.b("onTogglePlay", new Object[0]);
   }

   public void onCustomAction(int id, int pressType) {
      Logger.b("onCustomAction - id: %d pressType: %d", new Object[]{Integer.valueOf(id), Integer.valueOf(pressType)});
   }

   public void onPlay(boolean causedByUserAction) {
      Logger.b("onPlay - causedByUserAction: %s", new Object[]{Boolean.valueOf(causedByUserAction)});
   }

   public void onSkipToNext(int source) {
      Logger.b("onSkipToNext", new Object[0]);
   }

   public void onPause(boolean causedByUserAction) {
      Logger.b("onPause - causedByUserAction: %s", new Object[]{Boolean.valueOf(causedByUserAction)});
   }

   public void onSkipToPrevious(int source) {
      Logger.b("onSkipToPrevious", new Object[0]);
   }
}
