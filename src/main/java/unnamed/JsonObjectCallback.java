/*
 * Response callback whose result is a parsed org.json JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonObjectCallback extends ResponseCallback<JSONObject> {
}
