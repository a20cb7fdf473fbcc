/*
 * Builds a perform-interaction request for one choice set and turns the head unit's answer into a
 * chosen index for a ButtonEventHandler. The mode, help prompt and layout depend on the
 * InteractionSpec and on the head unit's major version. The index relies on choice ids having been
 * assigned as set id plus position, as MediaController does when building the set.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.smartdevicelink.proxy.rpc.enums.InteractionMode;
import com.smartdevicelink.proxy.rpc.enums.LayoutMode;
import com.smartdevicelink.proxy.rpc.enums.Result;
import com.spotify.base.java.logging.Logger;

import java.util.List;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.PerformInteractionResponse;
import com.smartdevicelink.proxy.rpc.PerformInteractionRequest;

public class PerformInteractionOperation extends Operation {
   private final int choiceSetId;
   private final ButtonEventHandler handler;

   private PerformInteractionOperation(RpcRequest request, int choiceSetId, ButtonEventHandler handler) {
      super(request, (OperationCallback)null);
      this.choiceSetId = choiceSetId;
      this.handler = handler;
   }

   public static PerformInteractionOperation create(InteractionSpec spec, int majorVersion, int choiceSetId, ButtonEventHandler handler) {
      // The handler is required because every path through onResponse calls it.
      Preconditions2.checkNotNull(handler);
      PerformInteractionRequest request = new PerformInteractionRequest();
      request.setChoiceSetIds(Lists.newArrayList(new Integer[]{Integer.valueOf(choiceSetId)}));
      request.setChoiceSets(ChoiceSetConverter.convert(spec.choiceSetIds));
      request.setHelpPrompt(spec.helpPrompt);
      InteractionMode mode;
      // useVoice selects mode b; otherwise mode a is used.
      if(spec.useVoice) {
         mode = InteractionMode.b;
      } else {
         mode = InteractionMode.a;
      }

      request.setInteractionMode(mode);
      request.setTimeout(Integer.valueOf(100000));
      // From major version 3 on, layout mode a is set and the help prompt is dropped unless voice
      // mode is on.
      if(majorVersion >= 3) {
         request.setLayoutMode(LayoutMode.a);
         if(!spec.useVoice) {
            request.setHelpPrompt((List)null);
         }
      }

      return new PerformInteractionOperation(request, choiceSetId, handler);
   }

   @Override
   public final void onResponse(SessionState3 state, RpcResponse response, boolean success) {
      PerformInteractionResponse interactionResponse = (PerformInteractionResponse)response;
      Logger.debug("OnResponseReceived: %s success=%b", new Object[]{interactionResponse, Boolean.valueOf(success)});
      if(interactionResponse != null) {
         if(success) {
            // Example: with set 40, a choice id of 42 gives index 2, the third name in the list.
            this.handler.onPressWithModeAndId(this.choiceSetId, interactionResponse.getChoiceId().intValue() - this.choiceSetId);
            return;
         }

         // A failed response whose result code equals Result.a is reported as index -1 instead of
         // onPress.
         if(Result.a.equals(interactionResponse.getResultCode())) {
            this.handler.onPressWithModeAndId(this.choiceSetId, -1);
            return;
         }
      }

      // Reached for a null response and for any other failure.
      this.handler.onPress();
   }

   @Override
   public final boolean prepare(SessionState3 state, int correlationId) {
      return true;
   }
}
