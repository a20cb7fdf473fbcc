package unnamed;

/**
 * Runnable pairing one holder with one ProxyTask22Event; when run, it always ends by calling
 * ProxyHolder.finishDispatch.
 */
final class ProxyTask22 implements java.lang.Runnable {
   private ProxyHolder holder;

   private ProxyTask22Event event;

   ProxyTask22(ProxyHolder holder, ProxyTask22Event event) {
      super();
      this.holder = holder;
      this.event = event;
   }

   @Override
   public final void run() {
      if(this.holder.listener instanceof ExtendedProxyListener) {
         ProxyListener listener = this.holder.listener;
      }
      else {
         ProxyListener listener = this.holder.listener;
      }

      ProxyHolder.finishDispatch(this.holder, this.event);
   }
}
