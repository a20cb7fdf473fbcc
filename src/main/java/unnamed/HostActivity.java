package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * The app's base activity, the type the activity components inject and hand to their modules. It
 * keeps the three values every activity injector sets (through ActivityInjector) and holds its
 * connection to the connect service from onStart to onStop.
 */
public class HostActivity extends FragmentActivity {
    CurationNavigator curationNavigator;
    UserContext userContext;
    PageViewLogger pageViewLogger;

    @Override
    protected void onStart() {
        super.onStart();
        if (curationNavigator != null) {
            curationNavigator.start();
        }
    }

    @Override
    protected void onStop() {
        if (curationNavigator != null) {
            curationNavigator.stop();
        }
        super.onStop();
    }

    public final UserContext getUserContext() {
        return userContext;
    }

    public final PageViewLogger getPageViewLogger() {
        return pageViewLogger;
    }
}
