package unnamed;

final class ProxyTask40 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask40Event event;

   ProxyTask40(ProxyHolder holder, ProxyTask40Event event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      // Listener sees the event first; if onEvent throws, finishDispatch below never runs.
      this.holder.listener.onEvent(this.event);
      ProxyHolder.finishDispatch(this.holder, this.event);
   }
}
