package unnamed;

/**
 * Runnable pairing one holder with one event; when run, it always ends by passing both to
 * ProxyHolder.finishDispatch.
 */
final class ProxyTask2 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask2Event event;

   ProxyTask2(ProxyHolder holder, ProxyTask2Event event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      if(this.holder.listener instanceof ExtendedProxyListener) {
         ProxyListener listener = this.holder.listener;
      }
      else {
         ProxyListener listener = this.holder.listener;
      }

      ProxyHolder.finishDispatch(this.holder, this.event);
   }
}
