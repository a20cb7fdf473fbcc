/*
 * Runnable binding a ProxyHolder to one ButtonEvent; run delivers the event to the listener's
 * onEvent and then calls the holder's afterDispatch with the same event.
 */
package unnamed;
import com.smartdevicelink.proxy.rpc.ButtonEvent;
import com.smartdevicelink.proxy.ProxyHolder;

final class ProxyTask60 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ButtonEvent event;

   ProxyTask60(ProxyHolder holder, ButtonEvent event) {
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
