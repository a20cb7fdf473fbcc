// Stand-in for the SmartDeviceLink (SDL) Android library's RPC request base
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. A request to the head unit; its answer carries the same correlation id.
package com.smartdevicelink.proxy;

public class RpcRequest extends RpcMessage {
    private Integer correlationId;

    protected RpcRequest(String functionName) {
        super(functionName);
    }

    public Integer getCorrelationId() {
        return this.correlationId;
    }

    public void setCorrelationId(Integer correlationId) {
        this.correlationId = correlationId;
    }
}
