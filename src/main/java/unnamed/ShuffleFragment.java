/*
 * Shows a shuffle-play note whose visibility follows an injected Boolean stream, subscribed in
 * onStart and dropped in onStop. The last value is kept in shown, so a view created or recreated
 * later starts in the right state, and isShuffleOnly reports the same value.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The shuffle-only note of the now playing screen: shown while the activity plays in shuffle-only
 * mode (the mode NowPlayingActivityInjection was given), hidden otherwise.
 */
public class ShuffleFragment extends BaseFragment {
    /**
     * Set by the injector. If it was never set, nothing is subscribed and the note keeps its last
     * state, which is hidden at first.
     */
    Observable<Boolean> shuffleOnly;

    private TextView note;
    private Subscription subscription;
    private boolean shown;

    /** Sets the activity's shuffle-only mode on each fragment it injects. */
    static MembersInjector<ShuffleFragment> injector(final Provider<Observable<Boolean>> shuffleOnly) {
        return new MembersInjector<ShuffleFragment>() {
            @Override
            public void injectMembers(ShuffleFragment fragment) {
                fragment.shuffleOnly = shuffleOnly.get();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        note = new TextView(inflater.getContext());
        note.setText(R.string.toolbar_shuffle_play);
        // Starts from the last value seen, since the stream may have emitted before this view
        // existed.
        note.setVisibility(shown ? View.VISIBLE : View.GONE);
        return note;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without an injected stream there is nothing to follow.
        if (shuffleOnly == null) {
            return;
        }
        subscription = shuffleOnly.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean value) {
                // Only TRUE shows the note; false and null both hide it.
                shown = Boolean.TRUE.equals(value);
                // note is null while the fragment has no view, and then shown carries the value to
                // onCreateView.
                if (note != null) {
                    note.setVisibility(shown ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void onStop() {
        if (subscription != null) {
            // Cleared so the next onStart makes a new subscription and the old one is not kept.
            subscription.unsubscribe();
            subscription = null;
        }
        super.onStop();
    }

    public final boolean isShuffleOnly() {
        return shown;
    }
}
