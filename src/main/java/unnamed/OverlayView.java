package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A view of the now playing overlay: an empty container the overlay's views are added to; what it
 * logs carries the screen session of its graph.
 */
public class OverlayView extends BaseFragment {
    SessionSource sessionSource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** The screen session the view logs under; null before injection. */
    public final String sessionId() {
        return sessionSource == null ? null : sessionSource.getSessionId();
    }
}
