package unnamed;

import org.json.JSONObject;

import rx.functions.Func1;

/** Whether the Facebook details hold a picture that is not the default silhouette. */
final class FacebookSignupController$6 implements Func1<JSONObject, Boolean> {
    @Override
    public Boolean call(JSONObject details) {
        JSONObject picture = details.optJSONObject("picture");
        JSONObject data = picture == null ? null : picture.optJSONObject("data");
        return data != null && !data.optString("url", "").isEmpty() && !data.optBoolean("is_silhouette", false);
    }
}
