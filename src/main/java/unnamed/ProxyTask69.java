/*
 * Runnable binding one ProxyHolder to one RpcMessage; run reads the listener field once, delivers
 * the stored message through it, and ends with the holder's afterDispatch.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyListener;
import com.smartdevicelink.proxy.ProxyHolder;
import com.smartdevicelink.proxy.RpcMessage;

final class ProxyTask69 implements java.lang.Runnable {
   private ProxyHolder holder;

   private RpcMessage event;

   ProxyTask69(ProxyHolder holder, RpcMessage event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      // Read once here, so replacing holder.listener during this run does not change which
      // listener gets the message.
      ProxyListener listener = this.holder.listener;
      // The listener's onEvent is called first, then afterDispatch runs for this event.
      listener.onEvent(this.event);
      this.holder.afterDispatch(this.event);
   }
}
