package unnamed;

/** The join-the-waitlist screen, as WaitlistRegistrar drives it. */
public interface WaitlistView {
    void showEmailError(String message);

    void showError(Throwable error);

    void showLoading();

    void hideLoading();

    void onRegistered();

    void showEmptyEmailError();

    void clearEmailError();
}
