package unnamed;

final class ProxyTask35 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask35Event event;

   ProxyTask35(ProxyHolder holder, ProxyTask35Event event) {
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
