package unnamed;

import android.app.Service;

/** Builds the upsell services' graph for one service, on the app's root component. */
public final class UpsellServices {

    private UpsellServices() {
    }

    public static UpsellServiceComponent component(Service service) {
        ApplicationComponent root = (ApplicationComponent) MusicApplication.component(service);
        return new UpsellServiceComponentImpl(root, new ServiceModule(service), (byte) 0);
    }
}
