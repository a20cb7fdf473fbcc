/*
 * Sends a set-language request with separate speech and display languages. prepare never blocks
 * it, and onResponse does nothing with the reply, so any outcome is reported only through the
 * callback handed to the constructor.
 */
package unnamed;

import com.smartdevicelink.proxy.rpc.enums.Language;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.SetLanguageRequest;

public class SetLanguageOperation extends Operation {
   private SetLanguageOperation(RpcRequest request, OperationCallback callback) {
      super(request, callback);
   }

   public static SetLanguageOperation create(Language language, Language displayLanguage, OperationCallback callback) {
      SetLanguageRequest request = new SetLanguageRequest();
      request.setLanguage(language);
      request.setHmiDisplayLanguage(displayLanguage);
      return new SetLanguageOperation(request, callback);
   }

   @Override
   public final void onResponse(SessionState3 state, RpcResponse response, boolean success) {
   }

   @Override
   public final boolean prepare(SessionState3 state, int correlationId) {
      return true;
   }
}
