/*
 * Dagger factory that builds a new ConnectViewController from a ConnectView provider on each
 * get(). Instances come only from create(), because the constructor is private.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.connect.view.ConnectView;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConnectViewControllerFactory implements Factory {
    private final Provider<ConnectView> connectViewProvider;

    /**
     * True when assertions are disabled for this class. In that case the constructor's null check
     * never runs; otherwise a null provider fails with AssertionError.
     */
    private static boolean assertionsDisabled = !ConnectViewControllerFactory.class.desiredAssertionStatus();

    private ConnectViewControllerFactory(Provider<ConnectView> connectViewProvider) {
        if (!assertionsDisabled && connectViewProvider == null) {
            throw new AssertionError();
        }
        this.connectViewProvider = connectViewProvider;
    }

    @Override
    public final Object get() {
        return new ConnectViewController(connectViewProvider.get());
    }

    public static Factory<ConnectViewController> create(Provider<ConnectView> connectViewProvider) {
        return new ConnectViewControllerFactory(connectViewProvider);
    }
}
