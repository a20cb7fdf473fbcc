package unnamed;

import android.os.Bundle;

import com.spotify.android.flags.Flags;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry screen of the auto trial: the screens the activity component's FragmentBuilder injects
 * (see EntryFragment). The screen is its graph's view URI source, lifecycle source and feature
 * host; it is handed its dependencies and flags.
 */
public abstract class FragmentSource extends ScreenFragment implements ViewUriSource, LifecycleSource, FeatureIdentifierHost {
    public FragmentDependencies dependencies;
    public Flags flags;
    private final List<LifecycleBase> listeners = new ArrayList<LifecycleBase>();

    @Override
    public void register(LifecycleBase listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregister(LifecycleBase listener) {
        listeners.remove(listener);
    }

    private List<LifecycleBase> listeners() {
        return new ArrayList<LifecycleBase>(listeners);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (LifecycleBase listener : listeners()) {
            listener.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (LifecycleBase listener : listeners()) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleBase listener : listeners()) {
            listener.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        for (LifecycleBase listener : listeners()) {
            listener.onDestroy();
        }
        listeners.clear();
        super.onDestroy();
    }
}
