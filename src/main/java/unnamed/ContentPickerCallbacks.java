/*
 * Lets the host learn which link and title the picker navigates to.
 */
package unnamed;

public interface ContentPickerCallbacks {
    void onNavigationRequested(String link, String title);
}
