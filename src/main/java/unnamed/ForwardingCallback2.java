package unnamed;

/** Passes errors on to the wrapped callback; success is not forwarded. */
public final class ForwardingCallback2 implements OperationCallback {
   private final OperationCallback delegate;

   /**
    * The delegate may be null, in which case errors are dropped.
    */
   public ForwardingCallback2(OperationCallback delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onSuccess() {
   }

   @Override
   public final void onError(String error) {
      if(this.delegate != null) {
         this.delegate.onError(error);
      }

   }
}
