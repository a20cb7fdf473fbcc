package unnamed;

/** A controller that performs the login actions. */
public interface LoginController {
    void onLoginSuccess();

    /**
     * Used when leaving offline mode is cancelled. Only the username is passed.
     */
    void loginWithUsername(String username);

    void loginWithCredentials(String username, String password);

    void retryLogin(boolean isFacebook);

    void loginWithFacebook(String userId, String accessToken);
}
