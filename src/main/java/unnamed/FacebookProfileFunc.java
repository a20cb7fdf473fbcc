/*
 * Builds a FacebookProfile from a JSON response; ValidationRequest.validate maps its HTTP result
 * through this.
 */
package unnamed;

import org.json.JSONObject;
import rx.functions.Func1;

final class FacebookProfileFunc implements Func1<JSONObject, FacebookProfile> {
    FacebookProfileFunc() {
    }

    @Override
    public final FacebookProfile call(JSONObject json) {
        return new FacebookProfile(json);
    }
}
