/*
 * Shows a button on the now playing screen while the injected OverlayState reports the overlay
 * shown and the auto-trial preference is not consumed. Pressing the button opens the upsell dialog
 * and hides the overlay. onCreateView builds the view, and the subscription lives from onStart to
 * onStop, so the button only follows the state while the fragment is started.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.squareup.picasso.Picasso;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The playback part of the now playing overlay: while the shared overlay state is shown, a button
 * that opens the premium upsell dialog (unless the auto-trial was already taken).
 */
public class OverlayPlayback extends BaseFragment {
    OverlayState state;
    Picasso picasso;
    UpsellDialogs upsell;
    AutoTrialPreferences autoTrialPreferences;

    private Button button;
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        button = new Button(inflater.getContext());
        // Hidden until the first state emission in onStart decides otherwise.
        button.setVisibility(View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upsell.show(getActivity());
                // Hiding the state emits false, which hides this button and everything else
                // subscribed to the same state.
                state.hide();
            }
        });
        return button;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without injected state no subscription is made and the button stays gone.
        if (state == null) {
            return;
        }
        subscription = state.shownChanges().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean shown) {
                // Example: shown true but trial consumed gives false, so the button is gone and
                // its text is set to null.
                boolean show = shown && !autoTrialPreferences.isConsumed();
                button.setVisibility(show ? View.VISIBLE : View.GONE);
                button.setText(show ? state.texts().get("button") : null);
            }
        });
    }

    @Override
    public void onStop() {
        if (subscription != null) {
            subscription.unsubscribe();
            // Cleared so a repeated onStop does nothing and the next onStart subscribes anew.
            subscription = null;
        }
        super.onStop();
    }
}
