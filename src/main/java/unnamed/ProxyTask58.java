package unnamed;

final class ProxyTask58 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask58Event event;

   ProxyTask58(ProxyHolder holder, ProxyTask58Event event) {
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
