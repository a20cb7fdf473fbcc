package unnamed;

import org.json.JSONObject;

import rx.functions.Func1;

/** Drops an empty answer (the Graph request gave no details). */
final class FacebookSignupController$7 implements Func1<JSONObject, Boolean> {
    @Override
    public Boolean call(JSONObject details) {
        return details != null;
    }
}
