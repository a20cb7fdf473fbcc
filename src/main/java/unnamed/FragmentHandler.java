/*
 * Delivers messages to a StartFragment through a weak reference, so pending messages don't keep it
 * alive. Message 1 shows the next page, and message 2 restarts the player and clears
 * restartPending. Messages are dropped once the fragment is collected or detached, or has no view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.spotify.mobile.android.service.flow.login.StartFragment;

import java.lang.ref.WeakReference;

public final class FragmentHandler extends Handler {
   private final WeakReference<StartFragment> fragmentRef;

   public FragmentHandler(StartFragment fragment) {
      super();
      fragmentRef = new WeakReference<>(fragment);
   }

   @Override
   public final void handleMessage(Message msg) {
      StartFragment fragment = fragmentRef.get();
      if (fragment == null || fragment.isDetached() || fragment.getView() == null) return;

      if (msg.what == 1) {
         StartFragment.showNextPage(fragment);
      } else if (msg.what == 2) {
         StartFragment.restartPlayer(fragment);
         fragment.restartPending = false;
      }
   }
}
