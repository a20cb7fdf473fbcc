package unnamed;

final class ProxyTask46 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask16Event event;

   ProxyTask46(ProxyHolder holder, ProxyTask16Event event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      // Carries a ProxyTask16Event; if onEvent throws, finishDispatch below never runs.
      this.holder.listener.onEvent(this.event);
      ProxyHolder.finishDispatch(this.holder, this.event);
   }
}
