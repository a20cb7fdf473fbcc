package unnamed;

import android.os.Bundle;

import com.spotify.android.flags.Flags;

/**
 * An entry screen of the auto trial: the screens the activity component's FragmentBuilder injects
 * (see EntryFragment). The screen is its graph's view URI source, lifecycle source and feature
 * host; it is handed its dependencies and flags.
 */
public abstract class FragmentSource extends ScreenFragment implements ViewUriSource, LifecycleSource, FeatureIdentifierHost {
    public FragmentDependencies dependencies;
    public Flags flags;
    private final LifecycleListeners listeners = new LifecycleListeners();

    @Override
    public void register(LifecycleBase listener) {
        listeners.register(listener);
    }

    @Override
    public void unregister(LifecycleBase listener) {
        listeners.unregister(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listeners.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        listeners.onStart();
    }

    @Override
    public void onStop() {
        listeners.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        listeners.onDestroy();
        super.onDestroy();
    }
}
