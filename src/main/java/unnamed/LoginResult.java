package unnamed;

/**
 * The answer to a login: whether it succeeded and, for an account whose logins are held back for a
 * while, whether a retry is allowed now or how many hours remain until it is.
 */
public final class LoginResult {

    public final boolean success;
    public final boolean retryAllowed;
    public final int hoursUntilRetry;

    public LoginResult(boolean success, boolean retryAllowed, int hoursUntilRetry) {
        this.success = success;
        this.retryAllowed = retryAllowed;
        this.hoursUntilRetry = hoursUntilRetry;
    }
}
