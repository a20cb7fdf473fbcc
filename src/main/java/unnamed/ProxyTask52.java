/*
 * Runnable for one HmiStatusEvent: run sends the event to the listener's onEvent, then sends the
 * value holder.state.info.get() returns at that moment, then calls the holder's afterDispatch.
 */
package unnamed;
import com.smartdevicelink.proxy.rpc.HmiStatusEvent;
import com.smartdevicelink.proxy.ProxyHolder;

final class ProxyTask52 implements java.lang.Runnable {
   private ProxyHolder holder;

   private HmiStatusEvent event;

   ProxyTask52(ProxyHolder holder, HmiStatusEvent event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      this.holder.listener.onEvent(this.event);
      this.holder.listener.onEvent(this.holder.state.info.get());
      this.holder.afterDispatch(this.event);
   }
}
