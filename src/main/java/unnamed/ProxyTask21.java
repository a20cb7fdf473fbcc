package unnamed;

final class ProxyTask21 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask21Event event;

   ProxyTask21(ProxyHolder holder, ProxyTask21Event event) {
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
