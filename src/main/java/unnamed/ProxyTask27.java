package unnamed;

final class ProxyTask27 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask27Event event;

   ProxyTask27(ProxyHolder holder, ProxyTask27Event event) {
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
