// Stand-in for the SmartDeviceLink (SDL) Android library's PutFileRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Uploads a file to the head unit.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.rpc.enums.FileType;

public class PutFileRequest extends RpcRequest {
    public PutFileRequest() {
        super("PutFile");
    }

    public void setFileName(String value) {
        setParameter("syncFileName", value);
    }

    public String getFileName() {
        return getParameter("syncFileName");
    }

    public void setFileType(FileType value) {
        setParameter("fileType", value);
    }

    public FileType getFileType() {
        return getParameter("fileType");
    }

    public void setFileData(byte[] value) {
        setParameter("bulkData", value);
    }

    public byte[] getFileData() {
        return getParameter("bulkData");
    }

    public void setPersistent(Boolean value) {
        setParameter("persistentFile", value);
    }

    public Boolean getPersistent() {
        return getParameter("persistentFile");
    }

    public void setSystemFile(Boolean value) {
        setParameter("systemFile", value);
    }

    public Boolean getSystemFile() {
        return getParameter("systemFile");
    }
}
