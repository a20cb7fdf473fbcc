package unnamed;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;

/**
 * A single request together with its completion callback. A missing callback is replaced by NO_OP,
 * so callback is never null.
 */
public abstract class Operation<T extends RpcResponse> {
   final RpcRequest request;
   final OperationCallback callback;
   boolean sent;

   protected Operation(RpcRequest request, OperationCallback callback) {
      this.request = Preconditions2.checkNotNull(request);
      if(callback == null) {
         callback = OperationCallback.NO_OP;
      }

      this.callback = callback;
   }

   /** For placeholders that are never sent: a request without content stands in. */
   protected Operation() {
      this(new RpcRequest("None") {
      }, null);
   }

   final void notifySuccess() {
      this.callback.onSuccess();
   }

   final void setCorrelationId(int correlationId) {
      this.request.setCorrelationId(Integer.valueOf(correlationId));
   }

   protected abstract void onResponse(SessionState3 state, T response, boolean success);

   /**
    * Implementations return false when there is nothing to send, for example a file the session
    * already holds.
    */
   public boolean prepare(SessionState3 state, int correlationId) {
      return true;
   }

   /** Whether the request goes out now; operations decide in prepare, commands override this. */
   protected boolean canSend(SessionState3 state, int correlationId) {
      return prepare(state, correlationId);
   }
}
