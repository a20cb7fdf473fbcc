package unnamed;

import com.spotify.android.flags.Flags;

/** Shows on the activation view whether premium is still being set up (see ActivationStore). */
public class ActivationPresenter {
    final ActivationViewBinder viewBinder;
    private final ActivationStore store;
    private final Flags flags;

    public ActivationPresenter(ActivationViewBinder viewBinder, ActivationStore store, Flags flags) {
        this.viewBinder = viewBinder;
        this.store = store;
        this.flags = flags;
    }

    /** Brings the view up to date with the store. */
    public void update() {
        viewBinder.setActivating(store.isActive());
    }
}
