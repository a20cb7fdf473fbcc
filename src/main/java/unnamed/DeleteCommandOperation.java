/*
 * Sends a delete-command request for one command id and, on success, removes that id's listener
 * from the session's stateListeners map. This undoes what AddCommandOperation registered.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.DeleteCommandResponse;
import com.smartdevicelink.proxy.rpc.DeleteCommandRequest;

public class DeleteCommandOperation extends Operation {
   private final Integer commandId;

   private DeleteCommandOperation(RpcRequest request, Integer commandId) {
      super(request, (OperationCallback)null);
      this.commandId = commandId;
   }

   public static DeleteCommandOperation create(Integer commandId) {
      DeleteCommandRequest request = new DeleteCommandRequest();
      request.setCommandId(commandId);
      return new DeleteCommandOperation(request, commandId);
   }

   @Override
   public final void onResponse(SessionState3 state, RpcResponse response, boolean success) {
      Logger.debug("OnResponseReceived: %s success=%b", new Object[]{(DeleteCommandResponse)response, Boolean.valueOf(success)});
      if(success) {
         Integer commandId = this.commandId;
         // A failed delete keeps the listener registered. Removing an id that has no entry leaves
         // the map as it was.
         state.stateListeners.remove(commandId);
      }

   }

   @Override
   public final boolean prepare(SessionState3 state, int correlationId) {
      return true;
   }
}
