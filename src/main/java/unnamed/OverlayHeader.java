/*
 * Shows a single TextView, hidden at first, that follows the state's shown stream while the
 * fragment is started: a true value makes it visible with the text under the config's title key,
 * and a false value hides it and clears the text. picasso, upsell and autoTrialPreferences are
 * injected but not read here.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The header of the now playing overlay: the overlay's title (the text its config names) while
 * the shared overlay state is shown.
 */
public class OverlayHeader extends BaseFragment {
    OverlayState state;
    Picasso picasso;
    UpsellDialogs upsell;
    AutoTrialPreferences autoTrialPreferences;
    HeaderOverlayConfig config;

    private TextView title;
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        title = new TextView(inflater.getContext());
        title.setVisibility(View.GONE);
        return title;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (state == null) {
            return;
        }
        subscription = state.shownChanges().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean shown) {
                title.setVisibility(shown ? View.VISIBLE : View.GONE);
                // config must be set whenever state is, since a true value reads
                // config.titleKey(); a missing key gives null, which shows as empty text.
                title.setText(shown ? state.texts().get(config.titleKey()) : null);
            }
        });
    }

    @Override
    public void onStop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onStop();
    }
}
