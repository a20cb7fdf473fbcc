package unnamed;

import android.view.ViewGroup;

/** A layout shown inside an ad panel: attached to and detached from it, closed or skipped by the user. */
public interface AdLayout {
    void attach(ViewGroup container);

    void detach(ViewGroup container);

    void onClose();

    void onSkip();
}
