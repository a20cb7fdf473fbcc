package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.spotify.mobile.android.service.SpotifyService;

/**
 * The Application (named in the manifest). It builds the root component and fills ServiceLocator
 * with the app-wide services before any activity, service or receiver runs. It installs the crash
 * reporting handler for the app's threads, and stops the main service when a crash was reported.
 */
public class MusicApplication extends Application implements AppLifecycle {
    private AppComponent component;
    private Thread.UncaughtExceptionHandler previousHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // The registry starts empty with the process: nothing made for an earlier app stays.
        ServiceLocator.clear();
        component = AppComponent.builder().application(this).build();
        final AppComponent root = component;
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) AppComponent.crashReporterProvider(root).get());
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

    /** Only an emulated process (the test host) terminates: the handler the process had is back. */
    @Override
    public void onTerminate() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        super.onTerminate();
    }

    @Override
    public void onCrash() {
        stopService(new Intent(this, SpotifyService.class));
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
