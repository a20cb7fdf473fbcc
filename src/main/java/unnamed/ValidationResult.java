/*
 * Immutable outcome of one signup validation call. Suggestions, errors and checked fields are
 * copied into Guava immutable collections and kept with the profile, the status and the valid
 * flag. The copy constructor rebuilds a result with valid forced to false. The error handler uses
 * that copy so the result never reaches the success callback.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

final class ValidationResult {
    public final ImmutableMap<String, String> errors;
    public final ImmutableList<String> suggestions;
    public final boolean valid;
    public final FacebookProfile userDetails;
    public final int status;
    public final ImmutableList<String> checkedFields;

    private ValidationResult(ValidationResult other) {
        this(other.suggestions, other.userDetails, other.status, other.errors, other.checkedFields, false);
    }

    /**
     * The byte argument only tells this package-visible overload apart; its value is ignored.
     */
    ValidationResult(ValidationResult other, byte unused) {
        this(other);
    }

    private ValidationResult(List<String> suggestions, FacebookProfile userDetails, int status, Map<String, String> errors, List<String> checkedFields, boolean valid) {
        this.userDetails = userDetails;
        this.valid = valid;
        // Guava's copyOf rejects nulls, so a null map or list, or a null entry in one, throws
        // NullPointerException here.
        this.errors = ImmutableMap.copyOf(errors);
        this.suggestions = ImmutableList.copyOf(suggestions);
        this.status = status;
        this.checkedFields = ImmutableList.copyOf(checkedFields);
    }

    ValidationResult(List suggestions, FacebookProfile userDetails, int status, Map errors, List checkedFields, boolean valid, byte unused) {
        this(suggestions, userDetails, status, errors, checkedFields, valid);
    }
}
