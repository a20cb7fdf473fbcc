package unnamed;

import org.json.JSONObject;

/**
 * True only when the response has an "errors" key, whatever its contents.
 */
final class EmailValidatorErrorsFilter implements rmp {
    EmailValidatorErrorsFilter() {
    }

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((JSONObject) obj).has("errors"));
    }
}
