/*
 * Runnable binding a ProxyHolder to one TriggerEvent; run delivers the event to the listener's
 * onEvent and then calls the holder's afterDispatch with the same event.
 */
package unnamed;
import com.smartdevicelink.proxy.rpc.TriggerEvent;
import com.smartdevicelink.proxy.ProxyHolder;

final class ProxyTask53 implements java.lang.Runnable {
   private ProxyHolder holder;

   private TriggerEvent event;

   ProxyTask53(ProxyHolder holder, TriggerEvent event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      this.holder.listener.onEvent(this.event);
      this.holder.afterDispatch(this.event);
   }
}
