package unnamed;

/**
 * Thread subclass: once started, the new thread runs ProxyHolder.handleOnThread with this holder
 * and event.
 */
final class ProxyTask3 extends java.lang.Thread {
   private ProxyHolder holder;

   private ProxyTask3Event event;

   ProxyTask3(ProxyHolder holder, ProxyTask3Event event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      ProxyHolder.handleOnThread(this.holder, this.event);
   }
}
