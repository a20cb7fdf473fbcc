package unnamed;

/**
 * What an injectable dialog gets from its screen's graph: the view or presenter it works with
 * (a free-tier settings dialog gets its FreeTierSettingsView, for example).
 */
public interface DialogDependencies {
}
