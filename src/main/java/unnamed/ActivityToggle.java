/*
 * Drives a named signal opposite to playback: playing deactivates it, not playing activates it.
 */
package unnamed;

public final class ActivityToggle extends SignalBase {

    public ActivityToggle(String name) {
        super(name);
    }

    public final void setPlaying(boolean isPlaying) {
        if (isPlaying) {
            deactivate();
        } else {
            activate();
        }
    }
}
