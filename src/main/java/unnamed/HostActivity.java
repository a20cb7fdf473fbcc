package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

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
    /**
     * What follows the activity's lifecycle: the in-app toasts (ToastiePresenter) while they show
     * here, and what a graph registers with the activity.
     */
    private final LifecycleListeners lifecycleListeners = new LifecycleListeners();
    private final ToastieHost toastieHost = new ToastieHost() {
        @Override
        public void addLifecycleListener(LifecycleBase listener) {
            lifecycleListeners.register(listener);
        }

        @Override
        public void removeLifecycleListener(LifecycleBase listener) {
            lifecycleListeners.unregister(listener);
        }

        @Override
        public View findViewById(int id) {
            return HostActivity.this.findViewById(id);
        }

        @Override
        public Context getContext() {
            return HostActivity.this;
        }
    };

    @Override
    protected void onStart() {
        // The in-app toasts show over the started screen.
        ServiceLocator.get(ToastiePresenter.class).attach(toastieHost);
        super.onStart();
        if (curationNavigator != null) {
            curationNavigator.start();
        }
        lifecycleListeners.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleListeners.onResume();
    }

    @Override
    protected void onPause() {
        lifecycleListeners.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleListeners.onStop();
        if (curationNavigator != null) {
            curationNavigator.stop();
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        lifecycleListeners.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        lifecycleListeners.onDestroy();
        super.onDestroy();
    }

    public void register(LifecycleBase listener) {
        lifecycleListeners.register(listener);
    }

    public void unregister(LifecycleBase listener) {
        lifecycleListeners.unregister(listener);
    }

    /** The registered listeners, for a subclass to hand them a state it restores itself. */
    protected final LifecycleListeners lifecycleListeners() {
        return lifecycleListeners;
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
