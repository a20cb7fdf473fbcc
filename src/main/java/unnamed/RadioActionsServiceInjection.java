package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injects a RadioActionsService through its subcomponent (see RadioActionsServiceInjector), for
 * code outside this package.
 */
public final class RadioActionsServiceInjection {
    private RadioActionsServiceInjection() {
    }

    @SuppressWarnings("unchecked")
    public static void inject(ApplicationComponent component, Object service) {
        AndroidInjector.Builder builder = new RadioActionsServiceBuilder(component, (byte) 0);
        builder.seedInstance(service);
        builder.build().inject(service);
    }
}
