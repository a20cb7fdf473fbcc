/*
 * Sends a create-choice-set request for a given id and list of choices, then reports the outcome
 * to a ButtonEventHandler. On success the id is added to the session's pendingIds and the handler
 * gets onPressWithMode with the set id. On failure it gets onPress. prepare always lets the
 * request go out.
 */
package unnamed;

import java.util.List;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.CreateChoiceSetRequest;
import com.smartdevicelink.proxy.rpc.AKTabCursor;

public class CreateChoiceSetOperation extends Operation {
   private final int choiceSetId;
   private final ButtonEventHandler handler;

   private CreateChoiceSetOperation(RpcRequest request, int choiceSetId, ButtonEventHandler handler) {
      super(request, (OperationCallback)null);
      this.choiceSetId = choiceSetId;
      this.handler = handler;
   }

   public static CreateChoiceSetOperation create(int choiceSetId, List<AKTabCursor> choices, ButtonEventHandler handler) {
      CreateChoiceSetRequest request = new CreateChoiceSetRequest();
      request.setChoiceSetId(Integer.valueOf(choiceSetId));
      request.setChoices(choices);
      return new CreateChoiceSetOperation(request, choiceSetId, handler);
   }

   @Override
   public final void onResponse(SessionState3 state, RpcResponse response, boolean success) {
      if(success) {
         int choiceSetId = this.choiceSetId;
         // The set is only tracked in the session once the head unit has accepted it.
         state.pendingIds.add(Integer.valueOf(choiceSetId));
         this.handler.onPressWithMode(this.choiceSetId);
         return;
      }

      // Any failure, including a null response, ends up here.
      this.handler.onPress();
   }

   @Override
   public final boolean prepare(SessionState3 state, int correlationId) {
      return true;
   }
}
