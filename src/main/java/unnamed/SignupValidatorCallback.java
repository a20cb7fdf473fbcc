/*
 * Receives the outcome of a signup validation: suggestions, per-field errors with the checked
 * fields, a validated profile, or a failure.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface SignupValidatorCallback {
    void onErrorsReceived(Map<String, String> errors, List<String> checkedFields, boolean valid);

    void onFailure();

    void onSuggestionsReceived(List<String> suggestions);

    void onValidated(FacebookProfile userDetails);
}
