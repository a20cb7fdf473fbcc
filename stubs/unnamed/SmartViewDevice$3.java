// Stand-in for the TV discovery SDK's reader of a TV's info answer (JSON with the TV's id, name,
// model and address; the model is under "device").
package unnamed;

import org.json.JSONObject;

public final class SmartViewDevice$3 implements ResponseHandlers.Parser {
    @Override
    public Object parse(String body) throws Exception {
        JSONObject json = new JSONObject(body);
        JSONObject device = json.optJSONObject("device");
        return new SmartViewDeviceInfo(json.getString("id"), json.getString("name"),
                device == null ? json.optString("model", null) : device.optString("model", null),
                json.optString("uri", null));
    }
}
