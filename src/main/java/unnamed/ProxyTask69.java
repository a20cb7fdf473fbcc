package unnamed;

final class ProxyTask69 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask69Event event;

   ProxyTask69(ProxyHolder holder, ProxyTask69Event event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      ProxyListener listener = this.holder.listener;
      // afterDispatch runs for this event without the listener's onEvent being called first.
      this.holder.afterDispatch(this.event);
   }
}
