/*
 * Runnable holding a ProxyHolder and a ProxyErrorEvent; run unpacks the event's first and second
 * fields into the listener's two-argument onEvent, with no follow-up call.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyHolder;
import com.smartdevicelink.proxy.ProxyErrorEvent;

final class ProxyTask34 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyErrorEvent event;

   ProxyTask34(ProxyHolder holder, ProxyErrorEvent event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      this.holder.listener.onEvent(this.event.first, this.event.second);
   }
}
