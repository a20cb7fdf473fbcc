/*
 * Runnable binding a ProxyHolder and a RpcMessage; run calls the listener's onEvent, then
 * ProxyHolder.finishDispatch, then ProxyHolder.updateState on the holder, each step starting only
 * after the previous returns.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyHolder;
import com.smartdevicelink.proxy.RpcMessage;

final class ProxyTask26 implements java.lang.Runnable {
   private ProxyHolder holder;

   private RpcMessage event;

   ProxyTask26(ProxyHolder holder, RpcMessage event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      this.holder.listener.onEvent(this.event);
      ProxyHolder.finishDispatch(this.holder, this.event);
      ProxyHolder.updateState(this.holder);
   }
}
