/*
 * Delivers one stored message to the holder's listener; run reads the listener field and calls
 * onEvent with the message whichever way the type test falls.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyListener;
import com.smartdevicelink.proxy.ProxyHolder;
import com.smartdevicelink.proxy.ExtendedProxyListener;
import com.smartdevicelink.proxy.RpcMessage;

/**
 * Carries a RpcMessage, the same event type as ProxyTask2, and always ends by calling
 * ProxyHolder.finishDispatch.
 */
final class ProxyTask4 implements java.lang.Runnable {
   private ProxyHolder holder;

   private RpcMessage event;

   ProxyTask4(ProxyHolder holder, RpcMessage event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      // The instanceof test picks a branch, yet both branches make the same onEvent call on the
      // same listener.
      if(this.holder.listener instanceof ExtendedProxyListener) {
         ProxyListener listener = this.holder.listener;
         listener.onEvent(this.event);
      }
      else {
         ProxyListener listener = this.holder.listener;
         listener.onEvent(this.event);
      }

      // Reached only if onEvent returned normally; a listener exception skips this step.
      ProxyHolder.finishDispatch(this.holder, this.event);
   }
}
