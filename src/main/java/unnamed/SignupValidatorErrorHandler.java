/*
 * Middle step of the validation pipeline that reports each result to the callback. Status 1 sends
 * the suggestions and passes the result on unchanged. Any other status sends the errors, the
 * checked fields and the valid flag, then passes on a copy with valid set to false. The later
 * filter stops that copy, so onValidated is not called for it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import rx.functions.Func1;

final class SignupValidatorErrorHandler implements Func1 {
    private SignupValidatorCallback callback;

    SignupValidatorErrorHandler(SignupValidatorCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object call(Object obj) {
        ValidationResult validationResult = (ValidationResult) obj;
        ImmutableList<String> suggestions = validationResult.suggestions;
        ImmutableMap<String, String> errors = validationResult.errors;
        if (validationResult.status == 1) {
            this.callback.onSuggestionsReceived(suggestions);
            return validationResult;
        }
        this.callback.onErrorsReceived(errors, validationResult.checkedFields, validationResult.valid);
        return new ValidationResult(validationResult, (byte) 0);
    }
}
