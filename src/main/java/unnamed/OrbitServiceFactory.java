package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.google.common.base.Optional;
import com.spotify.mobile.android.orbit.OrbitFactory;
import com.spotify.mobile.android.orbit.OrbitServiceInterface;

import java.util.Random;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Starts the native core for the main service (ServiceModule.createOrbitService): with the
 * device's id, the app's cache folder and its settings folder. Absent when the core failed to
 * start.
 */
public final class OrbitServiceFactory implements Factory<Optional<OrbitServiceInterface>> {
    private final Provider<Context> contextProvider;
    private final Provider<OrbitFactory> orbitFactoryProvider;

    private OrbitServiceFactory(Provider<Context> contextProvider, Provider<OrbitFactory> orbitFactoryProvider) {
        this.contextProvider = contextProvider;
        this.orbitFactoryProvider = orbitFactoryProvider;
    }

    /** The library, device and logger sources are the core's own; the stand-in needs none of them. */
    public static Factory<Optional<OrbitServiceInterface>> create(ServiceModule module, Provider<?> library,
            Provider<Context> contextProvider, Provider<OrbitFactory> orbitFactoryProvider, Provider<?> deviceInfo,
            Provider<?> logger) {
        return new OrbitServiceFactory(contextProvider, orbitFactoryProvider);
    }

    @Override
    public Optional<OrbitServiceInterface> get() {
        Context context = contextProvider.get();
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        OrbitConfig config = new OrbitConfig(deviceId, context.getCacheDir().getPath(), context.getFilesDir().getPath());
        return ServiceModule.createOrbitService(orbitFactoryProvider.get(), context, config, new Random(),
                new ToastPresenter(context));
    }
}
