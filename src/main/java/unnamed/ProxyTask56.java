package unnamed;

final class ProxyTask56 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask56Event event;

   ProxyTask56(ProxyHolder holder, ProxyTask56Event event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      // Delivery only; nothing runs after onEvent for this event type.
      this.holder.listener.onEvent(this.event);
   }
}
