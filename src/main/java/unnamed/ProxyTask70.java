package unnamed;

final class ProxyTask70 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask70Event event;

   ProxyTask70(ProxyHolder holder, ProxyTask70Event event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      // Listener sees the event first; an exception from onEvent skips afterDispatch.
      this.holder.listener.onEvent(this.event);
      this.holder.afterDispatch(this.event);
   }
}
