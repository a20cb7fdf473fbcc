/*
 * Lists the calls a presenter makes on the form, mostly show and hide pairs for each field's error
 * and valid mark, plus the button state and the name suggestions.
 */
package unnamed;

/** The email and password signup form, as SignupFormPresenter drives it. */
public interface SignupFormView {
    void clearEmailError();

    void clearPasswordError();

    void disableSignupButton();

    void enableSignupButton();

    void hideEmailValid();

    void showEmailValid();

    void hideFormError();

    void showFormError();

    void hidePasswordValid();

    void showPasswordValid();

    void hideServerError();

    void hideSuggestion();

    void resetEmailInput();

    void setDisplayNameSuggestion(String displayName);

    void setUsernameSuggestion(String username);

    void showEmailCheckFailed();

    /**
     * Takes the error text itself, whereas the format and password errors take an int resource.
     */
    void showEmailError(String message);

    void showEmailFormatError(int messageResource);

    void showPasswordError(int messageResource);
}
