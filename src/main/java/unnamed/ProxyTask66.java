package unnamed;

final class ProxyTask66 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask66Event event;

   ProxyTask66(ProxyHolder holder, ProxyTask66Event event) {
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
