package unnamed;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.spotify.mobile.android.service.feature.FeatureService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The host's part of a start under Robolectric: Android would create a bound service when the
 * app binds it, Robolectric only answers the bind with the binder registered for the intent. This
 * creates the app's bound services (FeatureService) and registers their binders, so the app's
 * own binding code (ServiceBindings, ServiceBindingOnSubscribe) reaches them.
 */
final class AppHost {
    private AppHost() {
    }

    /** Creates the bound services and registers their binders for the app's bind intents. */
    static void bindAppServices() {
        bind(FeatureService.class);
    }

    static <T extends Service> T bind(Class<T> serviceClass) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, serviceClass);
        T service = Robolectric.buildService(serviceClass, intent).create().get();
        IBinder binder = service.onBind(intent);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(app, serviceClass), binder);
        return service;
    }
}
