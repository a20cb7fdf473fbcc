// Stand-in for the SmartDeviceLink (SDL) Android library's RPC structure base
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. Named values sent to or received from the head unit.
package com.smartdevicelink.proxy;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RpcStruct {
    protected final Map<String, Object> parameters = new LinkedHashMap<>();

    protected void setParameter(String key, Object value) {
        if (value == null) {
            this.parameters.remove(key);
        } else {
            this.parameters.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T> T getParameter(String key) {
        return (T) this.parameters.get(key);
    }

    /** The values as JSON; nested structures and lists are written as objects and arrays. */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : this.parameters.entrySet()) {
            json.put(entry.getKey(), toJsonValue(entry.getValue()));
        }
        return json;
    }

    private static Object toJsonValue(Object value) throws JSONException {
        if (value instanceof RpcStruct) {
            return ((RpcStruct) value).toJsonObject();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).length + " bytes";
        }
        return value;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + this.parameters;
    }
}
