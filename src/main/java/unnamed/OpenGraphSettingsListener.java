/*
 * Notified after each loaded settings row, with the updated settings.
 */
package unnamed;

public interface OpenGraphSettingsListener {
    void onSettingsChanged(OpenGraphSettings openGraphSettings);
}
