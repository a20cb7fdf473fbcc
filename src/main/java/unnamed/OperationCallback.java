/*
 * Success and error callbacks for an operation. NO_OP is the do-nothing instance that Operation
 * uses in place of a null callback.
 */
package unnamed;

public interface OperationCallback {
   OperationCallback NO_OP = new OperationCallback() {
      @Override
      public final void onSuccess() {
      }

      @Override
      public final void onError(String error) {
      }
   };

   void onSuccess();

   void onError(String error);
}
