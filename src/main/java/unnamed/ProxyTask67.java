/*
 * Runnable built around a single ProxyHolder; run reads the holder's listener into a local and
 * makes no call on it.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyListener;
import com.smartdevicelink.proxy.ProxyHolder;

final class ProxyTask67 implements java.lang.Runnable {
   private ProxyHolder holder;

   ProxyTask67(ProxyHolder holder) {
      super();
      this.holder = holder;
   }

   @Override
   public final void run() {
      ProxyListener listener = this.holder.listener;
   }
}
