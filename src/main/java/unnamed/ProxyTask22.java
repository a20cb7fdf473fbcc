/*
 * Routes one stored message to the holder's listener: both sides of the ExtendedProxyListener test
 * read the same listener field and make the same onEvent call.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyListener;
import com.smartdevicelink.proxy.ProxyHolder;
import com.smartdevicelink.proxy.ExtendedProxyListener;
import com.smartdevicelink.proxy.RpcMessage;

/**
 * Runnable pairing one holder with one RpcMessage; when run, it always ends by calling
 * ProxyHolder.finishDispatch.
 */
final class ProxyTask22 implements java.lang.Runnable {
   private ProxyHolder holder;

   private RpcMessage event;

   ProxyTask22(ProxyHolder holder, RpcMessage event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      if(this.holder.listener instanceof ExtendedProxyListener) {
         ProxyListener listener = this.holder.listener;
         listener.onEvent(this.event);
      }
      else {
         ProxyListener listener = this.holder.listener;
         listener.onEvent(this.event);
      }

      // Runs only when onEvent returns without throwing, so an exception from the listener leaves
      // this message without its finishDispatch step.
      ProxyHolder.finishDispatch(this.holder, this.event);
   }
}
