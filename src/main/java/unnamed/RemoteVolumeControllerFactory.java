/*
 * Dagger factory that creates a new CosmosRemoteVolumeController from the provided application on
 * each get() call.
 */
package unnamed;

import android.app.Application;

import com.spotify.mobile.android.connect.CosmosRemoteVolumeController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteVolumeControllerFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Application> applicationProvider;

    static {
        boolean z;
        // The flag is true when assertions are disabled, so the constructor's null check throws
        // only when they are enabled.
        if (RemoteVolumeControllerFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private RemoteVolumeControllerFactory(Provider<Application> applicationProvider) {
        if (!assertionsDisabled && applicationProvider == null) {
            throw new AssertionError();
        }
        this.applicationProvider = applicationProvider;
    }

    public static Factory<CosmosRemoteVolumeController> create(Provider<Application> applicationProvider) {
        return new RemoteVolumeControllerFactory(applicationProvider);
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every get() builds a fresh controller.
        return new CosmosRemoteVolumeController(this.applicationProvider.get());
    }
}
