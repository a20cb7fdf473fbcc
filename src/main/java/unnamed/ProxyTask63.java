/*
 * Delivers one HashChangeEvent to the holder's listener, then calls afterDispatch, and only while
 * holder.valueTracking is true copies the event's getValue() result into holder.trackedValue.
 */
package unnamed;
import com.smartdevicelink.proxy.ProxyHolder;
import com.smartdevicelink.proxy.rpc.HashChangeEvent;

final class ProxyTask63 implements java.lang.Runnable {
   private ProxyHolder holder;

   private HashChangeEvent event;

   ProxyTask63(ProxyHolder holder, HashChangeEvent event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      this.holder.listener.onEvent(this.event);
      this.holder.afterDispatch(this.event);
      // The flag is checked after both calls, so trackedValue changes only once listener and
      // afterDispatch have returned.
      if(this.holder.valueTracking) {
         this.holder.trackedValue = this.event.getValue();
      }
   }
}
