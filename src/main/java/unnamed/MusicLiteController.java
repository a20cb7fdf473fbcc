/*
 * The control's shown state is the AND of two flags kept in fields: logged in, from the session
 * stream, and wanted, from the visibility stream. start() subscribes to both on the main thread
 * from onStart, and stop() drops them in onStop. Every event goes through update(), which stores
 * the result and applies it to the view if there is one. The injected fields must be set before
 * onStart, because start() reads them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.spotify.mobile.android.service.session.SessionState;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The now-playing screen's music-lite control: visible while music lite is configured and in
 * effect (or offered), and the user is logged in. The now-playing activity adds it; its graph
 * (the activity's fragment injector) fills it when it is attached. A tap opens the music-lite
 * settings (MusicLitePreferenceController) in its place.
 */
public class MusicLiteController extends Fragment {

    FragmentManager fragmentManager;
    Observable<SessionState> sessionState;
    Observable<Boolean> visibleObservable;

    private Subscription subscription;
    private boolean visible;
    private boolean loggedIn;
    private boolean wanted;

    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach, so the fields are set before any later lifecycle step
        // uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View control = createControl(inflater.getContext());
        control.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Uses the flag update() last computed, so a view made after the inputs arrived starts in
        // the right state.
        control.setVisibility(visible ? View.VISIBLE : View.GONE);
        return control;
    }

    /** The control's view: a music-lite label that opens the settings. */
    View createControl(Context context) {
        TextView label = new TextView(context);
        label.setText(R.string.music_lite_control);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getId() is the container this fragment sits in, so the settings take its place.
                // The back stack entry brings the control back on Back.
                fragmentManager.beginTransaction().replace(getId(), new MusicLitePreferenceController())
                        .addToBackStack(null).commit();
            }
        });
        return label;
    }

    public boolean isControlShown() {
        return visible;
    }

    @Override
    public void onStart() {
        super.onStart();
        start();
    }

    @Override
    public void onStop() {
        stop();
        super.onStop();
    }

    /** Starts following the inputs. */
    public void start() {
        // Drops any earlier subscriptions first, so calling start() twice does not leave two pairs
        // running.
        stop();
        final Subscription sessions = sessionState.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SessionState>() {
            @Override
            public void call(SessionState state) {
                // A null state counts as logged out, and a failed session stream below also hides
                // the control.
                loggedIn = state != null && state.isLoggedIn();
                update();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                loggedIn = false;
                update();
            }
        });
        final Subscription visibility = visibleObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean shown) {
                // A null value or a failed stream counts as not wanted.
                wanted = shown != null && shown;
                update();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                wanted = false;
                update();
            }
        });
        subscription = new rx.subscriptions.CompositeSubscription(sessions, visibility);
    }

    /** Stops following the inputs. */
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    void update() {
        // Until both streams have emitted a true value, the missing flag is still false and the
        // control stays hidden.
        visible = loggedIn && wanted;
        // There is no view before onCreateView or after it is destroyed; the flag is kept for the
        // next view.
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
