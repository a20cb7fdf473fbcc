/*
 * Predicate for takeFirst that passes only JSON objects containing an "errors" key, returned as a
 * boxed Boolean.
 */
package unnamed;

import org.json.JSONObject;
import rx.functions.Func1;

final class EmailValidatorErrorsFilter implements Func1 {
    EmailValidatorErrorsFilter() {
    }

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((JSONObject) obj).has("errors"));
    }
}
