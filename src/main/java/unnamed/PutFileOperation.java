/*
 * Uploads one named file as a non-persistent, non-system file, skipping the upload when the
 * session already lists the name as a remote file. prepare records the name under the request's
 * correlation id. onResponse looks that id up and, on success, adds the name to the session's
 * remoteFiles. The two steps therefore share fileNameById and must happen in that order.
 */
package unnamed;

import com.smartdevicelink.proxy.rpc.enums.FileType;
import com.spotify.base.java.logging.Logger;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.PutFileResponse;
import com.smartdevicelink.proxy.rpc.PutFileRequest;

public class PutFileOperation extends Operation {
   private final String fileName;

   private PutFileOperation(PutFileRequest request, String fileName, OperationCallback callback) {
      super(request, callback);
      this.fileName = fileName;
   }

   public static PutFileOperation create(String fileName, byte[] data, OperationCallback callback) {
      Preconditions2.checkNotNull(fileName);
      // Every upload uses FileType.a, whatever the data holds.
      FileType fileType = FileType.a;
      PutFileRequest request = new PutFileRequest();
      request.setFileData(data);
      request.setFileName(fileName);
      request.setFileType(fileType);
      request.setPersistent(Boolean.valueOf(false));
      request.setSystemFile(Boolean.valueOf(false));
      return new PutFileOperation(request, fileName, callback);
   }

   @Override
   public final void onResponse(SessionState3 state, RpcResponse response, boolean success) {
      PutFileResponse putFileResponse = (PutFileResponse)response;
      if(success && putFileResponse != null) {
         int correlationId = putFileResponse.getCorrelationId();
         // The correlation id of the response leads back to the name recorded in prepare. An id
         // with no entry adds nothing.
         String uploaded = state.fileNameById.remove(Integer.valueOf(correlationId));
         if(uploaded != null) {
            state.remoteFiles.add(uploaded);
         }

         Logger.debug(state.toString(), new Object[0]);
      }

   }

   @Override
   public final boolean prepare(SessionState3 state, int correlationId) {
      // Returning false keeps the request from going out through Operation.canSend.
      if(state.hasRemoteFile(this.fileName)) {
         Logger.debug("File already exists: %s", new Object[]{this.fileName});
         return false;
      }

      String fileName = this.fileName;
      Preconditions2.checkNotNull(fileName);
      // The entry is removed again when a successful response arrives.
      state.fileNameById.put(correlationId, fileName);
      Logger.debug("Uploading file: %s", new Object[]{this.fileName});
      return true;
   }
}
