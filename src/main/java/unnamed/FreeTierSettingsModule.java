package unnamed;

/**
 * The free-tier settings dialog as its component sees it: an injectable dialog whose dependencies
 * are its FreeTierSettingsView (the settings presenter).
 */
public abstract class FreeTierSettingsModule extends InjectableDialogFragment {

    /** The settings view the component handed this dialog, or null before injection. */
    public FreeTierSettingsView settingsView() {
        return (FreeTierSettingsView) dependencies;
    }
}
