package unnamed;

/** What the free-tier settings dialog works with (its DialogDependencies): the settings presenter. */
public interface FreeTierSettingsView extends DialogDependencies {
}
