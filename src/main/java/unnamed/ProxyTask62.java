package unnamed;

final class ProxyTask62 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask62Event event;

   ProxyTask62(ProxyHolder holder, ProxyTask62Event event) {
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
