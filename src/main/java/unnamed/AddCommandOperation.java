/*
 * Builds an add-command request and, once the head unit accepts it, stores the caller's listener
 * in the session's stateListeners map under the command id. The request always carries the id and
 * the voice commands, and may also carry a menu entry and an icon. The caller chooses the id;
 * MediaController takes it from the session counter. prepare never holds the request back, so the
 * only state change happens in onResponse.
 */
package unnamed;

import com.smartdevicelink.proxy.rpc.enums.ImageType;
import com.spotify.base.java.logging.Logger;

import java.util.List;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.AddCommandResponse;
import com.smartdevicelink.proxy.rpc.MenuParams;
import com.smartdevicelink.proxy.rpc.Image;
import com.smartdevicelink.proxy.rpc.AddCommandRequest;

public class AddCommandOperation extends Operation {
   private final Integer commandId;
   private final StateListener listener;

   private AddCommandOperation(RpcRequest request, Integer commandId, StateListener listener, OperationCallback callback) {
      super(request, (OperationCallback)null);
      this.listener = listener;
      this.commandId = commandId;
   }

   public static AddCommandOperation create(String menuName, Integer commandId, List<String> voiceCommands, String iconName, StateListener listener) {
      AddCommandRequest request = new AddCommandRequest();
      // A menu entry is only added when a name is given, and the icon is only attached inside that
      // branch, so an icon name with no menu name is ignored.
      if(menuName != null) {
         MenuParams menuParams = new MenuParams();
         menuParams.setMenuName(menuName);
         request.setMenuParams(menuParams);
         if(iconName != null) {
            Image icon = new Image();
            icon.setImageType(ImageType.a);
            icon.setValue(iconName);
            request.setCommandIcon(icon);
         }
      }

      // Voice commands may be null; MediaController passes null instead of an empty list.
      request.setCommandId(commandId);
      request.setVoiceCommands(voiceCommands);
      return new AddCommandOperation(request, commandId, listener, (OperationCallback)null);
   }

   @Override
   public final void onResponse(SessionState3 state, RpcResponse response, boolean success) {
      Logger.debug("OnResponseReceived: %s success=%b", new Object[]{(AddCommandResponse)response, Boolean.valueOf(success)});
      if(success) {
         Integer commandId = this.commandId;
         StateListener listener = this.listener;
         // Only a success registers the listener, and put replaces any listener already stored
         // under the same id. A failed response leaves the map unchanged.
         state.stateListeners.put(commandId, listener);
      }

   }

   @Override
   public final boolean prepare(SessionState3 state, int correlationId) {
      return true;
   }
}
