/*
 * Shows the auto-trial dialog as five centred text views bound to the animation controller, and
 * forwards its lifecycle and user actions to the presenter. Members come from a graph, or from
 * AutoTrialHosts.wire when the presenter is still unset at attach. The track and context URIs
 * travel in the fragment arguments: onStart asks AutoTrialPlayerService to play the track, and the
 * presenter's play strategy starts the context. Presenter and animation state are saved in the
 * instance bundle and restored in onViewCreated, and registered lifecycle listeners are told of
 * create, start and stop.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.AnimationController;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialInterface;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.service.AutoTrialPlayerService;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;

/**
 * The auto-trial dialog: while the trial's track plays it waits; once the track plays and the
 * session reports premium it shows that premium is on (within the presenter's time limit,
 * otherwise it shows an error). Shuffle-play, dismiss, close and back go to the presenter.
 */
public class AutoTrialHost extends SlateCardFragment implements AutoTrialView, LifecycleSource {

    public static final String ARG_CONTEXT_URI = "context_uri";
    public static final String ARG_TRACK_URI = "track_uri";
    /**
     * Keys of the saved-instance bundle. The presenter state is stored as a Parcelable, and the
     * animation state as its enum name, which onViewCreated turns back into a value with valueOf.
     */
    static final String KEY_PRESENTER_STATE = "auto_trial_presenter_state";
    static final String KEY_ANIMATION_STATE = "auto_trial_animation_state";

    AnimationController animationController;
    AutoTrialInterface.Presenter presenter;
    AutoTrialPlayerDependencies playerDependencies;

    /**
     * These are the listeners registered through LifecycleSource. The host forwards only create,
     * start and stop to them.
     */
    private final LifecycleListeners lifecycleListeners = new LifecycleListeners();

    public static AutoTrialHost newInstance(String contextUri, String trackUri) {
        AutoTrialHost host = new AutoTrialHost();
        Bundle args = new Bundle();
        args.putString(ARG_CONTEXT_URI, contextUri);
        args.putString(ARG_TRACK_URI, trackUri);
        host.setArguments(args);
        return host;
    }

    /**
     * Reads a string argument without failing on null: a host built without newInstance has no
     * arguments, so both URIs come back null.
     */
    String argument(String key) {
        return getArguments() == null ? null : getArguments().getString(key);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A presenter that is already set means a graph injected this host, so wiring happens only
        // when nothing did.
        if (presenter == null) {
            AutoTrialHosts.wire(this, context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleListeners.onCreate(savedInstanceState);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        Context context = inflater.getContext();
        FrameLayout layout = new FrameLayout(context);
        // The five views are passed to bind in the order they are created here. bind takes them by
        // position, so reordering these lines changes which text the controller treats as header,
        // waiting, content, restored or error.
        View header = text(context, R.string.auto_trial_header);
        View waiting = text(context, R.string.auto_trial_waiting);
        View content = text(context, R.string.auto_trial_content);
        View restored = text(context, R.string.auto_trial_restored);
        View error = text(context, R.string.auto_trial_error);
        for (View view : new View[] {header, waiting, content, restored, error}) {
            layout.addView(view);
        }
        animationController.bind(header, waiting, content, restored, error);
        // reset() runs after bind so the new views start from the controller's initial state; any
        // restore is set up later, in onViewCreated.
        animationController.reset();
        return layout;
    }

    private static TextView text(Context context, int resource) {
        TextView view = new TextView(context);
        view.setText(resource);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AutoTrialInterface.Presenter.State state = null;
        if (savedInstanceState != null) {
            state = savedInstanceState.getParcelable(KEY_PRESENTER_STATE);
            // A restore is set up only when a name was saved, and valueOf throws
            // IllegalArgumentException if the name is not a RestoreState constant.
            String restore = savedInstanceState.getString(KEY_ANIMATION_STATE);
            if (restore != null) {
                animationController.restoring = true;
                animationController.restoreState =
                        new AnimationController.SavedState(AnimationController.RestoreState.valueOf(restore));
            }
        }
        // The host serves as both the view and the lifecycle source. The fourth argument is true
        // only on a first creation, and the state stays null then, or when the bundle lacks it.
        presenter.bind(this, this, new PlayerStrategy() {
            @Override
            public void play() {
                // The context is held by reference and may already be gone, in which case play
                // does nothing. Only the context URI varies; the other intent arguments are fixed.
                Context context = playerDependencies.contextRef.get();
                if (context != null) {
                    context.startService(LegacyPlayerActions.createPlayIntent(context, argument(ARG_CONTEXT_URI), null,
                            null, null, true, null, -1L));
                }
            }
        }, savedInstanceState == null, state);
    }

    @Override
    public void onStart() {
        super.onStart();
        String trackUri = argument(ARG_TRACK_URI);
        // The track service is requested on every start, including when the user returns to the
        // screen. It is skipped when there is no track argument or the fragment has no activity.
        if (trackUri != null && getActivity() != null) {
            getActivity().startService(AutoTrialPlayerService.createIntent(getActivity(), trackUri));
        }
        // The presenter starts after the service request and before the listeners hear onStart;
        // onStop likewise stops the presenter first.
        presenter.start();
        lifecycleListeners.onStart();
    }

    @Override
    public void onStop() {
        presenter.stop();
        lifecycleListeners.onStop();
        // super.onStop runs last, so the presenter and listeners stop while the fragment is still
        // started.
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both states are written on every save. onViewCreated reads them only when a bundle
        // exists, so a first creation starts fresh.
        outState.putParcelable(KEY_PRESENTER_STATE, presenter.saveState());
        outState.putString(KEY_ANIMATION_STATE, animationController.currentState().name());
    }

    @Override
    protected void onDismiss() {
        presenter.onDismiss();
    }

    /**
     * Returns the presenter's result unchanged.
     */
    public boolean onBackPressed() {
        return presenter.onBackPressed();
    }

    public void onShufflePlay() {
        presenter.onShufflePlay();
    }

    @Override
    public void reset() {
        animationController.reset();
    }

    @Override
    public void register(LifecycleBase listener) {
        lifecycleListeners.register(listener);
    }

    @Override
    public void unregister(LifecycleBase listener) {
        lifecycleListeners.unregister(listener);
    }
}
