package unnamed;

final class ProxyTask31 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask31Event event;

   ProxyTask31(ProxyHolder holder, ProxyTask31Event event) {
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
