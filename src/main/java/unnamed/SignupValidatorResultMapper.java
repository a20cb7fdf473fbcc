/*
 * Converts a parsed validation response into a ValidationResult, adding the checked fields and
 * valid flag fixed at construction.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import rx.functions.Func1;

final class SignupValidatorResultMapper implements Func1 {
    private List<String> checkedFields;
    private boolean valid;

    SignupValidatorResultMapper(List<String> checkedFields, boolean valid) {
        this.checkedFields = checkedFields;
        this.valid = valid;
    }

    @Override
    public final Object call(Object obj) {
        JSONObject response = (JSONObject) obj;
        JSONArray suggestionsArray = response.optJSONArray("suggestions");
        List suggestions = new ArrayList();
        if (suggestionsArray != null) {
            // Entries that read as empty strings are skipped; example: ["ann1", "", "ann2"] gives
            // [ann1, ann2].
            for (int i = 0; i < suggestionsArray.length(); i++) {
                String suggestion = suggestionsArray.optString(i);
                if (!TextUtils.isEmpty(suggestion)) {
                    suggestions.add(suggestion);
                }
            }
        }
        // optInt gives 0 when "status" is missing or not numeric; the error handler treats 0 like
        // any status other than 1.
        int status = response.optInt("status");
        // The whole response also becomes the FacebookProfile, and the errors come from
        // SignupValidator.parseErrors.
        return new ValidationResult(suggestions, new FacebookProfile(response), status, SignupValidator.parseErrors(response), this.checkedFields, this.valid, (byte) 0);
    }
}
