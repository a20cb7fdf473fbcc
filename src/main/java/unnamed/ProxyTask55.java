package unnamed;

final class ProxyTask55 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask3Event event;

   ProxyTask55(ProxyHolder holder, ProxyTask3Event event) {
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
