package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.spotify.mobile.android.ui.activity.VolumeWidgetActivity;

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

    /**
     * A volume key while another device plays (Connect) opens the volume widget, which sets that
     * device's volume instead of the phone's.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
                && curationNavigator != null && curationNavigator.isConnected()
                && curationNavigator.getService().isActive()) {
            startActivity(VolumeWidgetActivity.createIntent(this));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final UserContext getUserContext() {
        return userContext;
    }

    public final PageViewLogger getPageViewLogger() {
        return pageViewLogger;
    }
}
