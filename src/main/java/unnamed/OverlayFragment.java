/*
 * Builds a vertical title-and-body layout in code, hidden at first, and while started follows the
 * state's shown stream to show or hide it. onStart starts the cache and subscribes, and onStop
 * undoes both, so the two calls pair up. When shown, the texts come from state.texts(), not from
 * the cache this fragment starts.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;

import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The now playing overlay: while its state is shown it shows the overlay's title and body texts,
 * otherwise nothing. Injected by the now playing graph (OverlayFragmentSubcomponent).
 */
public class OverlayFragment extends BaseFragment {
    OverlayState state;
    OverlayCache cache;
    Flags flags;

    private LinearLayout layout;
    private TextView title;
    private TextView body;
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(inflater.getContext());
        body = new TextView(inflater.getContext());
        layout.addView(title);
        layout.addView(body);
        layout.setVisibility(View.GONE);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without injected state, onStart neither starts the cache nor subscribes, and onStop then
        // finds nothing to undo.
        if (state == null) {
            return;
        }
        cache.start();
        subscription = state.shownChanges().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean shown) {
                show(shown ? state.texts() : null);
            }
        });
    }

    @Override
    public void onStop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (cache != null) {
            cache.stop();
        }
        super.onStop();
    }

    /** Shows the texts, or hides the overlay for null. */
    void show(Map<String, String> texts) {
        // show can run before onCreateView has built the layout; a null layout makes it do
        // nothing.
        if (layout == null) {
            return;
        }
        layout.setVisibility(texts == null ? View.GONE : View.VISIBLE);
        if (texts != null) {
            // A missing key gives null, which setText shows as empty text.
            title.setText(texts.get("title"));
            body.setText(texts.get("body"));
        }
    }
}
