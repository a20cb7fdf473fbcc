/*
 * Holds a ProxyHolder and a RpcMessage; run notifies the listener through onEvent and then invokes
 * holder.afterDispatch on that message, skipped if onEvent throws.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyHolder;
import com.smartdevicelink.proxy.RpcMessage;

final class ProxyTask58 implements java.lang.Runnable {
   private ProxyHolder holder;

   private RpcMessage event;

   ProxyTask58(ProxyHolder holder, RpcMessage event) {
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
