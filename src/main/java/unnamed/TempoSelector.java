/*
 * Holds a tempo kept within 140 to 190 and notifies registered listeners when it changes. clampUp
 * and clampDown step by 5 within the same bounds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TempoSelector {
    public int tempo;
    private final List<TempoChangeListener> listeners = new ArrayList<>();

    public static int clampUp(int tempo) {
        return Math.min(190, tempo + 5);
    }

    public static int clampDown(int tempo) {
        return Math.max(140, tempo - 5);
    }

    public final void setTempo(int tempo, boolean notify) {
        // Out-of-range input is clamped, e.g. 200 becomes 190 and 100 becomes 140. An unchanged
        // result notifies no one, even with notify true. The field starts at 0, so the first
        // setTempo always counts as a change.
        int t = Math.min(190, Math.max(140, tempo));
        if (t != this.tempo) {
            this.tempo = t;
            if (notify) {
                notifyListeners(this.tempo);
            }
        }
    }

    public final void addListener(TempoChangeListener l) {
        // Duplicates are kept, so a listener added twice is notified twice.
        this.listeners.add(l);
    }

    public final boolean isMinTempo() {
        return this.tempo == 140;
    }

    public final boolean isMaxTempo() {
        return this.tempo == 190;
    }

    public final void notifyListeners(int tempo) {
        for (TempoChangeListener l : this.listeners) {
            l.onTempoChanged(tempo);
        }
    }
}
