package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The page that tells the user premium is still being set up. presenter and imageLoader are
 * injected (see ActivationPageInjector); the page follows the activation store each time it resumes.
 */
public class ActivationPage extends Fragment implements LifecycleSource {
    public static final String TAG = "premium_activation_page";

    ActivationPresenter presenter;
    ImageLoader imageLoader;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return presenter.viewBinder.getView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.update();
        listeners.onResume();
    }

    @Override
    public void onPause() {
        listeners.onPause();
        super.onPause();
    }
}
