/*
 * A placeholder operation whose prepare always returns false, so Operation.canSend never lets its
 * request out. It also ignores any response.
 */
package unnamed;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;

public class NullOperation extends Operation {
   NullOperation(RpcRequest request) {
      super(request, (OperationCallback)null);
   }

   @Override
   public final void onResponse(SessionState3 state, RpcResponse response, boolean success) {
   }

   @Override
   public final boolean prepare(SessionState3 state, int correlationId) {
      return false;
   }
}
