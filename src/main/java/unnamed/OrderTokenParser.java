/*
 * Pulls the order token out of a JSON reply, returning null unless "status" equals "success".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import rx.functions.Func1;

public final class OrderTokenParser
    implements Func1<JSONObject, String>
{

    private static String parseOrderToken(JSONObject jsonobject)
    {
        try
        {
            // For example, {"status":"failed"} or a missing status gives null, while
            // {"status":"success"} without a token key throws from getString.
            if(!jsonobject.has("status") || !"success".equals(jsonobject.getString("status")))
            {
                return null;
            }
            return jsonobject.getString("spotify_order_token");
        }
        catch(JSONException jsonexception)
        {
            // Rethrown unchecked so the JSON error can leave a Func1.
            throw new RuntimeException(jsonexception);
        }
    }

    @Override
    public final String call(JSONObject jsonobject)
    {
        return parseOrderToken(jsonobject);
    }
}
