/*
 * Callbacks for the display-name screen: save outcome and enabled or disabled state.
 */
package unnamed;

public interface DisplayNameView {
    void onSaved();

    void onSaveFailed();

    void showDisabledState();

    void showEnabledState();
}
