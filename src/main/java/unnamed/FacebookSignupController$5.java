package unnamed;

import org.json.JSONObject;

import rx.functions.Func1;

/** The profile picture's address in the Facebook details (picture.data.url). */
final class FacebookSignupController$5 implements Func1<JSONObject, String> {
    @Override
    public String call(JSONObject details) {
        return details.optJSONObject("picture").optJSONObject("data").optString("url");
    }
}
