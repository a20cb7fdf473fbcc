package unnamed;

/** What the explicit-content dialog's buttons ask of its presenter. */
public interface PresenterCallback {

    /** Opens the settings, where explicit content can be allowed. */
    void openPreferences();

    void onStop();
}
