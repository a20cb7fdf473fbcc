/*
 * Thread subclass holding one ProxyHolder and one RpcMessage; when started with start(), run
 * executes on the new thread and passes both to ProxyHolder.handleOnThread.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyHolder;
import com.smartdevicelink.proxy.RpcMessage;

final class ProxyTask57 extends java.lang.Thread {
   private ProxyHolder holder;

   private RpcMessage event;

   ProxyTask57(ProxyHolder holder, RpcMessage event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      ProxyHolder.handleOnThread(this.holder, this.event);
   }
}
