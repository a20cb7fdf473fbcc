/*
 * Extracts the email error text from a validation response, giving an empty string when there is
 * no "errors" object or no "email" entry.
 */
package unnamed;

import org.json.JSONObject;
import rx.functions.Func1;

final class EmailErrorMapper implements Func1 {
    EmailErrorMapper() {
    }

    @Override
    public final Object call(Object obj) {
        JSONObject errorObject = ((JSONObject) obj).optJSONObject("errors");
        return errorObject == null ? "" : errorObject.optString("email");
    }
}
