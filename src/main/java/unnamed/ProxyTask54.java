/*
 * Runnable for one RpcMessage: run sends it to the listener's onEvent, then sends the value
 * holder.state.info.get() returns at that moment, and finally calls the holder's afterDispatch.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyHolder;
import com.smartdevicelink.proxy.RpcMessage;

final class ProxyTask54 implements java.lang.Runnable {
   private ProxyHolder holder;

   private RpcMessage event;

   ProxyTask54(ProxyHolder holder, RpcMessage event) {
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
