package unnamed;

/** Told when the user switches a list's download (offline) toggle on or off. */
public interface OfflineToggleListener {
    void onOfflineToggled(boolean checked);
}
