package unnamed;

final class ProxyTask45 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask45Event event;

   ProxyTask45(ProxyHolder holder, ProxyTask45Event event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      // Delivery only; no finishDispatch or afterDispatch step follows onEvent here.
      this.holder.listener.onEvent(this.event);
   }
}
