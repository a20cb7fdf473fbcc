package unnamed;

/** The Facebook signup screen, as FacebookSignupController drives it. */
public interface FacebookSignupView {
    void showRetryDialog();

    void setFirstButtonState(int visibility, boolean enabled);

    void setSecondButtonState(int visibility, boolean enabled);

    void setRetryButtonState(int visibility, boolean enabled);

    void setSpinnerVisibility(int visibility);

    void setFooterState(int visibility, boolean isWarning);

    void setTitles();

    void setProgress(int progress);

    /** The signup server validated the details: sign up with them. */
    void showFacebookDetails(FacebookProfile profileData);

    void loadProfileImage(String imageUri);

    void showError();

    /** Asks the host to create the account with the Facebook details. */
    void requestSignup();
}
