package unnamed;

/**
 * Lets through only results whose valid flag is true.
 */
final class SignupValidatorValidFilter implements rmp {
    SignupValidatorValidFilter() {
    }

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((ValidationResult) obj).valid);
    }
}
