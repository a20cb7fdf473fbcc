package unnamed;

/**
 * Remembers whether a premium activation is under way (set when it starts, cleared when it fails
 * or ends), so that the UI can tell the user it is still being set up.
 */
public class ActivationStore {

    private volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
