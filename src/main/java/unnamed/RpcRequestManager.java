package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import com.smartdevicelink.exception.SdlException;
import com.smartdevicelink.proxy.rpc.enums.Language;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.util.Assertion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.SdlProxy;

/**
 * Proxy wrapper that handles the RPC->SL message mapping
 */
public abstract class RpcRequestManager extends BaseMessageHandler {

  protected final Context context;
  protected SdlProxy proxy;
  protected SessionState3 session;
  // Operations are in-flight when they are sent to the remote, until Response.
  // If Operation is chained, it will send the next operation in the chain.
  private Map<Integer, Operation<?>> activeOperations;
  // Operations that will get sent on response for currently activeOperation.
  Map<Integer, Operation<?>> pendingOperations;
  /**
   * Last correlation id handed out; it starts at 0, so the first id is 1.
   */
  private int correlationCounter;

  public RpcRequestManager(Context context) {
    this.context = context;
  }

  /**
   * Removes the entry whatever its type. If the type does not match, the assertion fails and null
   * is returned, with the entry already gone. An unknown id also gives null.
   */
  private <T extends Operation<?>> T removeActiveOperation(
      Class<T> operationClass, int correlationId) {
    Operation<?> operation = activeOperations.remove(correlationId);
    try {
      return operationClass.cast(operation);
    } catch (ClassCastException cce) {
      Assertion.fail(cce);
    }
    return null;
  }

  /**
   * Completes an operation once. The chained successor is taken out of pendingOperations first, so
   * it is sent only if this operation succeeds.
   */
  private <O extends Operation<T>, T extends RpcResponse> void completeOperation(
      O operation, T response, int correlationId) {

    // Get pending op from chain
    Operation<?> pendingOperation = pendingOperations.remove(correlationId);
    SessionState3 session = this.session;
    // The sent flag marks the operation as handled; a second completion throws.
    if (operation.sent) {
      throw new IllegalStateException("Response already handled");
    }
    operation.sent = true;
    if (response != null) {
      if (!operation.request.getCorrelationId().equals(response.getCorrelationId())) {
        throw new IllegalStateException("Response correlation id doesn't match that of request");
      }
    }
    Preconditions.checkNotNull(session);
    final boolean succeeded;
    // A null response means canSend refused the request; this counts as success, so the chain
    // keeps going.
    if (response == null) {
      operation.onResponse(session, null, true);
      operation.notifySuccess();
      succeeded = true;
    } else {
      Boolean success = response.isSuccess();
      if (success != null && success) {
        operation.onResponse(session, response, true);
        Logger.debug(
            "Operation succeeded(%s): %s: %s",
            response.getResultCode(), response.getMethod(), response.getInfo());
        operation.notifySuccess();
        succeeded = true;
      } else {
        String message =
            String.format(
                "Operation failed(%s): %s: %s",
                response.getResultCode(), response.getMethod(), response.getInfo());
        Logger.warn(message);
        // onError runs before onResponse on failure.
        operation.callback.onError(message);
        operation.onResponse(session, response, false);
        succeeded = false;
      }
    }

    // Process next in chain
    if (succeeded) {
      // Execute rest of the chain
      if (pendingOperation != null) {
        sendOperation(pendingOperation);
      }
    } else {
      // Chain broken, remove pending
      while (pendingOperation != null) {
        pendingOperation = pendingOperations.remove(pendingOperation.request.getCorrelationId());
      }
    }
  }

  /**
   * Returns false instead of throwing when the send fails, including a NullPointerException while
   * proxy is null.
   */
  private boolean sendRequest(RpcRequest req) {
    if (req.getCorrelationId() == null) {
      throw new IllegalStateException("correlationId must be set");
    }
    try {
      logMessage(req);
      proxy.sendRpc(req);
      return true;
    } catch (SdlException | NullPointerException e) {
    }
    Logger.error("Failed to send RPCRequest: %s", req.getClass().getSimpleName());
    return false;
  }

  private int nextCorrelationId() {
    // incremented every request.
    // Wraps around so that ids stay in 1..65535
    this.correlationCounter = (correlationCounter % 65535) + 1;
    return correlationCounter;
  }

  /**
   * Must run before any send or dispatch, because the maps are null until then. Calling it again
   * drops every in-flight and pending operation and starts a new session.
   */
  protected void initialize() {
    activeOperations = new HashMap<>(20);
    pendingOperations = new HashMap<>(100);
    session = new SessionState3();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final <O extends Operation<T>, T extends RpcResponse> void handleResponse(
      Class<O> operationClass, T response) {
    Logger.verbose(
        "Got response: %s, success: %s, info: %s ",
        response.toString(), response.isSuccess(), response.getInfo());
    if (!Boolean.TRUE.equals(response.isSuccess())) {
      logMessage(response);
    }

    // Try to find correct correlation id
    int correlationId;
    // getCorrelationId gives a boxed value; unboxing null throws the NullPointerException caught
    // below.
    try {
      correlationId = response.getCorrelationId();
    } catch (NullPointerException npe) {
      Assertion.fail(new IllegalArgumentException("Correlation Id must be set"));
      return;
    }
    Operation<?> op = removeActiveOperation(operationClass, correlationId);
    // Null when an earlier response already removed the entry, or when the operation type did not
    // match.
    if (op == null) {
      Assertion.fail(new NullPointerException("Response either already handled or no matching correlation Id found."));
      return;
    }
    completeOperation((O) op, response, correlationId);
  }

  /**
   * Send a chain of operations. Each operation will be sent upon success of the previous one. Broken chain is when operation notifies {@link OperationCallback#onError(String)}. If one operation
   * in a chain fails, the rest are ignored.
   *
   * @param operations
   *     RPC operations to be executed in order.
   */
  public final void sendChain(List<Operation<?>> operations) {
    // An empty list sends nothing. A single operation is sent plainly, with no pending entry.
    if (operations.size() == 0) {
      return;
    }
    if (operations.size() == 1) {
      sendOperation(operations.get(0));
      return;
    }

    int i;
    // Ids go to every operation but the last. For [A, B, C] with the counter at 0: A gets 1, B
    // gets 2, and pending becomes {1: B, 2: C}. C gets id 3 only when B completes.
    for (i = 0; i < operations.size() - 1; ++i) {
      Operation<?> current = operations.get(i);
      Operation<?> next = operations.get(i + 1);
      current.setCorrelationId(nextCorrelationId());
      pendingOperations.put(current.request.getCorrelationId(), next);
    }
    // Only the head goes out now; each later one is sent from completeOperation.
    sendOperation(operations.get(0));
  }

  protected final boolean sendOperation(Operation<?> operation) {
    RpcRequest req;
    int correlationId;
    // Keeps an id already given by sendChain, since the pending map is keyed by it.
    if (operation.request.getCorrelationId() == null) {
      correlationId = nextCorrelationId();
      operation.setCorrelationId(correlationId);
    } else {
      correlationId = operation.request.getCorrelationId();
    }
    SessionState3 session = this.session;
    Preconditions.checkNotNull(session);
    // A refused operation is completed right away with a null response. This can send the next
    // chained operation before this call returns.
    if (operation.canSend(session, correlationId)) {
      Logger.verbose(
          "Executing operation: %s, correlationId: %s", operation.toString(), correlationId);
      req = operation.request;
    } else {
      Logger.verbose(
          "Skipping operation: %s, correlationId: %s",
          operation.toString(), correlationId);
      req = null;
    }
    if (req != null) {
      // Registered before sending so the response can be matched by correlation id.
      activeOperations.put(correlationId, operation);
      if (sendRequest(req)) {
        return true;
      }
      // Not sent: drop it, break the chain and report the error.
      activeOperations.remove(correlationId);
      Operation<?> pendingOperation = pendingOperations.remove(correlationId);
      while (pendingOperation != null) {
        pendingOperation = pendingOperations.remove(pendingOperation.request.getCorrelationId());
      }
      operation.callback.onError("Failed to send RPCRequest: " + req.getClass().getSimpleName());
      return false;
    } else {
      // Skipped ops handled as if success
      completeOperation(operation, null, correlationId);
      return true;
    }
  }

  /**
   * @return the language currently set in the head unit.
   */
  public final Language getLanguage() {
    // Returns null when proxy is null or the query throws.
    try {
      return proxy.getLanguage();
    } catch (SdlException e) {
    } catch (NullPointerException e) {
    }
    return null;
  }
}
