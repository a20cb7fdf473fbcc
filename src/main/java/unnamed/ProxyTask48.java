package unnamed;

final class ProxyTask48 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask48Event event;

   ProxyTask48(ProxyHolder holder, ProxyTask48Event event) {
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
