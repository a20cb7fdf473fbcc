package unnamed;

import android.app.Service;

/** The injector of the app's services: ServiceComponents.create(this).inject(this) in onCreate. */
public final class ServiceComponents {
    private ServiceComponents() {
    }

    public static ServiceInjector create(Service service) {
        ApplicationComponent root = (ApplicationComponent) MusicApplication.component(service);
        return new ServiceComponentImpl(root, new ServiceModule(service), (byte) 0);
    }

    /** The injector of the trial activation service (its own graph, TrialActivationServiceComponentImpl). */
    public static TrialActivationServiceComponent createTrialActivation(Service service) {
        ApplicationComponent root = (ApplicationComponent) MusicApplication.component(service);
        return new TrialActivationServiceComponentImpl(root, new ServiceModule(service), (byte) 0);
    }
}
