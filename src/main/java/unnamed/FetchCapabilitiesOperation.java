/*
 * Requests the head unit's list of items and stores them as the session's set of remote files,
 * which later hasRemoteFile checks rely on. prepare only sends the request while state.upToDate is
 * false.
 */
package unnamed;

import java.util.HashSet;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.CapabilitiesRequest;
import com.smartdevicelink.proxy.rpc.CapabilitiesResponse;

public class FetchCapabilitiesOperation extends Operation {
   private FetchCapabilitiesOperation(OperationCallback callback) {
      super(new CapabilitiesRequest(), callback);
   }

   public static FetchCapabilitiesOperation create(OperationCallback callback) {
      return new FetchCapabilitiesOperation(callback);
   }

   @Override
   public final void onResponse(SessionState3 state, RpcResponse response, boolean success) {
      CapabilitiesResponse capabilitiesResponse = (CapabilitiesResponse)response;
      // A failure or a null response keeps whatever set the session already holds.
      if(success && capabilitiesResponse != null) {
         if(capabilitiesResponse.getItems() == null) {
            // A null item list replaces the set with an empty one instead of leaving the earlier
            // contents in place.
            state.setRemoteFiles(new HashSet(10));
            return;
         }

         state.setRemoteFiles(new HashSet(capabilitiesResponse.getItems()));
      }

   }

   @Override
   public final boolean prepare(SessionState3 state, int correlationId) {
      if(!state.upToDate) {
         return true;
      }

      return false;
   }
}
