/*
 * Dagger factory that, on every get(), inflates a fixed layout resource with the provided Context
 * into a new ConnectView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.spotify.mobile.android.spotlets.connect.view.ConnectView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectViewFactory implements Factory<ConnectView> {
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;

    static {
        assertionsDisabled = !ConnectViewFactory.class.desiredAssertionStatus();
    }

    private ConnectViewFactory(Provider<Context> contextProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<ConnectView> create(Provider<Context> contextProvider) {
        return new ConnectViewFactory(contextProvider);
    }

    @Override
    public final ConnectView get() {
        // With a null root, the layout's own root layout parameters are not applied, so a consumer
        // must set them. A root that is not a ConnectView fails the cast with ClassCastException.
        return Preconditions.checkNotNull((ConnectView) LayoutInflater.from(this.contextProvider.get()).inflate(2130903150, null), "Cannot return null from a non-@Nullable @Provides method");
    }
}
