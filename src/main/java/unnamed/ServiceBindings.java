package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.spotify.base.java.logging.Logger;

/**
 * Binds and unbinds the app's own services with the application context, so a binding outlives
 * the screen that asked for it until it is released. The name says who bound (for the log).
 */
public class ServiceBindings {

    private Context context() {
        return ServiceLocator.get(ApplicationContextHolder.class).context;
    }

    public boolean bind(Intent intent, ServiceConnection connection, String name) {
        Logger.debug("bind %s for %s", intent, name);
        return context().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbind(ServiceConnection connection, String name) {
        Logger.debug("unbind for %s", name);
        context().unbindService(connection);
    }
}
