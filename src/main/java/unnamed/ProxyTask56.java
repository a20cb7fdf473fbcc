/*
 * Runnable binding one ProxyHolder to one RpcMessage; run just passes the message to the holder's
 * listener via onEvent, with nothing after it.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyHolder;
import com.smartdevicelink.proxy.RpcMessage;

final class ProxyTask56 implements java.lang.Runnable {
   private ProxyHolder holder;

   private RpcMessage event;

   ProxyTask56(ProxyHolder holder, RpcMessage event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      this.holder.listener.onEvent(this.event);
   }
}
