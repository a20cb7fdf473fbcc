/*
 * Holds the Service that a service graph is built for. It also offers a static helper that starts
 * the orbit service from a factory and a three-part config. Failures to start are reported through
 * Assertion.fail, an UnsatisfiedLinkError also shows a toast, and a failed start leaves the
 * returned Optional absent.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.google.common.base.Optional;
import com.spotify.mobile.android.orbit.OrbitFactory;
import com.spotify.mobile.android.orbit.OrbitServiceInterface;
import com.spotify.mobile.android.util.Assertion;

import java.util.Random;

public final class ServiceModule {
    final Service service;

    public ServiceModule(Service service) {
        this.service = Preconditions2.checkNotNull(service);
    }

    /**
     * On a caught RuntimeException or UnsatisfiedLinkError the service stays null, and that null
     * is what reaches Optional.fromNullable; any other error propagates.
     */
    static Optional<OrbitServiceInterface> createOrbitService(OrbitFactory orbitFactory, Context context, OrbitConfig config, Random random, ToastPresenter toastPresenter) {
        // Starts as null, so a failure, or a null from the factory, ends as Optional.absent().
        OrbitServiceInterface orbitServiceInterface = null;
        try {
            // The application context is passed rather than the caller's, and the config's parts
            // go in first, second, third order.
            orbitServiceInterface = orbitFactory.createService(context.getApplicationContext(), 841101283, config.first(), config.second(), config.third());
        } catch (RuntimeException e) {
            Assertion.fail("Failed to start orbit due to RuntimeException", (Throwable) e);
        } catch (UnsatisfiedLinkError linkError) {
            // Only about one in ten link failures is reported.
            if (random.nextDouble() >= 0.9d) {
                Assertion.fail("Failed to start orbit due to UnsatisfiedLinkError (throttled 90%) CPU Architecture: " + CpuInfo.getArchitecture(), linkError);
            }
            // The toast is shown on every link failure, whether the failure was reported or not.
            toastPresenter.show(R.string.error_animato_unsatisfied_link, 1);
        }
        return Optional.fromNullable(orbitServiceInterface);
    }
}
