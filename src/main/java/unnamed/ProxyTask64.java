package unnamed;

/**
 * Thread subclass: once started, the new thread runs ProxyHolder.handleOnThread with this event.
 */
final class ProxyTask64 extends java.lang.Thread {
   private ProxyHolder holder;

   private ProxyTask3Event event;

   ProxyTask64(ProxyHolder holder, ProxyTask3Event event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      ProxyHolder.handleOnThread(this.holder, this.event);
   }
}
