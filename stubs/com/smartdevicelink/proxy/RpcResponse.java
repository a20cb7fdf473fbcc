// Stand-in for the SmartDeviceLink (SDL) Android library's RPC response base
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. The head unit's answer to one request: success, result code and an info text.
package com.smartdevicelink.proxy;

import com.smartdevicelink.proxy.rpc.enums.Result;

public class RpcResponse extends RpcMessage {
    private Integer correlationId;
    private Boolean success;
    private Result resultCode;
    private String info;

    protected RpcResponse(String functionName) {
        super(functionName);
    }

    public Integer getCorrelationId() {
        return this.correlationId;
    }

    public void setCorrelationId(Integer correlationId) {
        this.correlationId = correlationId;
    }

    public Boolean isSuccess() {
        return this.success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Result getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(Result resultCode) {
        this.resultCode = resultCode;
    }

    public String getInfo() {
        return this.info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
