/*
 * Shows up to three lines of text for a given duration by splitting the input on newlines. prepare
 * always sends the request and any response is ignored.
 */
package unnamed;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.ShowRequest;

public class ShowTextLinesOperation extends Operation {
   private ShowTextLinesOperation(RpcRequest request) {
      super(request, (OperationCallback)null);
   }

   public static ShowTextLinesOperation create(String text, Integer duration) {
      ShowRequest request = new ShowRequest();
      // Example: "a\nb\nc\nd" fills the lines with a, b and c, and d is dropped. An empty string
      // gives a single empty first line.
      String[] lines = text.split("\n");
      if(lines.length > 0) {
         request.setLine1(lines[0]);
      }

      if(lines.length > 1) {
         request.setLine2(lines[1]);
      }

      if(lines.length > 2) {
         request.setLine3(lines[2]);
      }

      // Defaults are applied after the lines are set and before the duration.
      request.applyDefaults();
      request.setDuration(duration);
      return new ShowTextLinesOperation(request);
   }

   @Override
   public final void onResponse(SessionState3 state, RpcResponse response, boolean success) {
   }

   @Override
   public final boolean prepare(SessionState3 state, int correlationId) {
      return true;
   }
}
