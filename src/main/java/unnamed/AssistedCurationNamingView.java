package unnamed;

/**
 * The screen actions the naming presenter can request; the presenter shown here calls only
 * setLoading.
 */
public interface AssistedCurationNamingView {
    void setLoading(boolean z);

    void showKeyboard();

    void finishScreen();

    void showError();
}
