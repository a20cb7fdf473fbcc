package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The Application (named in the manifest). It builds the root component and fills ServiceLocator
 * with the app-wide services before any activity, service or receiver runs.
 */
public class MusicApplication extends Application {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // The registry starts empty with the process: nothing made for an earlier app stays.
        ServiceLocator.clear();
        component = AppComponent.builder().application(this).build();
        final AppComponent root = component;
        ServiceModule2 services = ServiceModule_MembersInjector.create(new FieldInjector<ServiceModule2>() {
            @Override
            public void injectMembers(Object instance) {
                ServiceModule2 module = (ServiceModule2) instance;
                module.objectMapperFactoryProvider = root.provider(ObjectMapperFactory.class.getName());
                module.preferencesFactoryProvider = root.provider(PreferencesFactory.class.getName());
            }
        }).get();
        services.registerServices(this, new DefaultSchedulers());
        ServiceModule2.bindProvider(ApplicationContextHolder.class, new javax.inject.Provider<ApplicationContextHolder>() {
            @Override
            public ApplicationContextHolder get() {
                return new ApplicationContextHolder(MusicApplication.this);
            }
        });
        ServiceModule2.bindProvider(FeatureFlags.class, new javax.inject.Provider<FeatureFlags>() {
            @Override
            public FeatureFlags get() {
                return new FlagsService(MusicApplication.this);
            }
        });
    }

    /** The root component. */
    public final AppComponent component() {
        return component;
    }

    /** The root component of the Application that context belongs to. */
    public static AppComponent component(Context context) {
        return ((MusicApplication) context.getApplicationContext()).component;
    }
}
