package unnamed;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.internal.util.ScalarSynchronousObservable;

final class SignupValidatorJsonParser implements rmp<qzv, rlh<JSONObject>> {
    SignupValidatorJsonParser() {
    }

    /**
     * A read or parse failure is emitted as a stream error instead of being thrown, so the failure
     * action handles it.
     */
    private static rlh<JSONObject> parse(qzv response) {
        Throwable error;
        try {
            return ScalarSynchronousObservable.d(new JSONObject(response.g.f()));
        } catch (JSONException e) {
            error = e;
            return rlh.a(error);
        } catch (IOException e) {
            error = e;
            return rlh.a(error);
        }
    }

    @Override
    public final Object call(Object obj) {
        return parse((qzv) obj);
    }
}
