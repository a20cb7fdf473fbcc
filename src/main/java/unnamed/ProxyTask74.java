/*
 * Runnable holding a ProxyHolder and a ProxyErrorEvent; run unpacks the event's first, second and
 * third fields into the listener's three-argument onEvent, with no follow-up call.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyHolder;
import com.smartdevicelink.proxy.ProxyErrorEvent;

final class ProxyTask74 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyErrorEvent event;

   ProxyTask74(ProxyHolder holder, ProxyErrorEvent event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      this.holder.listener.onEvent(this.event.first, this.event.second, this.event.third);
   }
}
