package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/** Announces that a shown screen's arguments changed: the screen builds its view again from them. */
public final class FragmentUpdateNotifier {

    private FragmentUpdateNotifier() {
    }

    public static void notifyUpdated(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).attach(fragment)
                .commitAllowingStateLoss();
    }
}
