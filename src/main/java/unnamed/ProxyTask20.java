package unnamed;

final class ProxyTask20 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask20Event event;

   ProxyTask20(ProxyHolder holder, ProxyTask20Event event) {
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
