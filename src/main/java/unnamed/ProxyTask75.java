/*
 * Runnable holding a ProxyHolder and an Exception; run reports the exception to the holder's
 * listener through onEvent together with a fixed message string.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyHolder;

final class ProxyTask75 implements java.lang.Runnable {
   private ProxyHolder holder;

   private Exception exception;

   ProxyTask75(ProxyHolder holder, Exception exception) {
      super();
      this.holder = holder;
      this.exception = exception;
   }

   @Override
   public final void run() {
      this.holder.listener.onEvent("Error handing proxy event.", this.exception);
   }
}
