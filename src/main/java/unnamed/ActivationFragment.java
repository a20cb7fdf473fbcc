package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.spotify.android.flags.Flags;

/**
 * A fragment without a view that closes the activation page once premium is no longer being set up
 * (see ActivationStore), each time its host resumes. fragmentManager, activationStore and flags are
 * injected (see ActivationFragmentInjector).
 */
public class ActivationFragment extends Fragment {
    FragmentManager fragmentManager;
    ActivationStore activationStore;
    Flags flags;

    @Override
    public void onResume() {
        super.onResume();
        if (activationStore.isActive()) {
            return;
        }
        Fragment page = fragmentManager.findFragmentByTag(ActivationPage.TAG);
        if (page != null) {
            fragmentManager.beginTransaction().remove(page).commitAllowingStateLoss();
        }
    }
}
