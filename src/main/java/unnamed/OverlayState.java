package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Whether the now playing overlay is shown, and the texts it shows. The header and playback parts
 * share one state (SharedOverlayStateFactory); the overlay fragment keeps its own
 * (FragmentOverlayStateFactory).
 */
public final class OverlayState {
    private final BehaviorSubject<Boolean> shown = BehaviorSubject.create(Boolean.FALSE);
    private final Map<String, String> texts = new HashMap<String, String>();

    public boolean isShown() {
        return shown.getValue();
    }

    /** Shows the overlay with the given texts (title, body, button, ...). */
    public synchronized void show(Map<String, String> overlayTexts) {
        texts.clear();
        if (overlayTexts != null) {
            texts.putAll(overlayTexts);
        }
        shown.onNext(Boolean.TRUE);
    }

    public void hide() {
        shown.onNext(Boolean.FALSE);
    }

    public synchronized Map<String, String> texts() {
        return Collections.unmodifiableMap(new HashMap<String, String>(texts));
    }

    /** The shown flag, the current value first, then on every show (each may bring new texts) and hide. */
    public Observable<Boolean> shownChanges() {
        return shown.asObservable();
    }
}
