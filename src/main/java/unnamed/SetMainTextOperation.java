/*
 * Sends a main-text request with a timeout. Tabs in the message are replaced with spaces, and
 * nothing is done with the response.
 */
package unnamed;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.SetMainTextRequest;

public class SetMainTextOperation extends Operation {
   private SetMainTextOperation(RpcRequest request, OperationCallback callback) {
      super(request, callback);
   }

   public static SetMainTextOperation create(String text, Integer timeout, OperationCallback callback) {
      SetMainTextRequest request = new SetMainTextRequest();
      request.setMessage(text.replace("\t", " "));
      // Defaults are applied before the timeout is set, so the given timeout is the value left on
      // the request.
      request.applyDefaults();
      request.setTimeout(timeout);
      return new SetMainTextOperation(request, callback);
   }

   @Override
   public final void onResponse(SessionState3 state, RpcResponse response, boolean success) {
   }

   @Override
   public final boolean prepare(SessionState3 state, int correlationId) {
      return true;
   }
}
