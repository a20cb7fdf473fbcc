package unnamed;

/**
 * The interface used by {@link FacebookSignupFragment} to make requests to its owner.
 */
public interface SignupActions {
    /**
     * Called when the signup is cancelled or has failed.
     */
    void onError();

    /**
     * Called with the facebook details to sign up with.
     *
     * @param profileData The facebook details.
     */
    void onFacebookDetails(FacebookUserDetails profileData);

    /**
     * Called when a successful login result has been received.
     */
    void onDone();
}
