package unnamed;

/**
 * Carries a ProxyTask2Event, the same event type as ProxyTask2, and always ends by calling
 * ProxyHolder.finishDispatch.
 */
final class ProxyTask4 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask2Event event;

   ProxyTask4(ProxyHolder holder, ProxyTask2Event event) {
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
