/*
 * Runnable that dispatches one stored RpcMessage: the holder's listener receives it via onEvent,
 * and ProxyHolder.finishDispatch follows only if that call returns without throwing.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyHolder;
import com.smartdevicelink.proxy.RpcMessage;

final class ProxyTask41 implements java.lang.Runnable {
   private ProxyHolder holder;

   private RpcMessage event;

   ProxyTask41(ProxyHolder holder, RpcMessage event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      this.holder.listener.onEvent(this.event);
      ProxyHolder.finishDispatch(this.holder, this.event);
   }
}
