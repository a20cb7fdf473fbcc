// Stand-in for the SmartDeviceLink (SDL) Android library's RPC message base
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. A message between the app and the head unit: a function name and named parameters.
package com.smartdevicelink.proxy;

import org.json.JSONException;
import org.json.JSONObject;

public class RpcMessage extends RpcStruct {
    private final String functionName;

    protected RpcMessage(String functionName) {
        this.functionName = functionName;
    }

    /** The function this message belongs to, e.g. "Show" for a Show request or its response. */
    public String getMethod() {
        return this.functionName;
    }

    /** The message as JSON: its function name and parameters (one format for every protocol version). */
    public JSONObject serializeJson(byte version) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", this.functionName);
        json.put("parameters", toJsonObject());
        return json;
    }
}
