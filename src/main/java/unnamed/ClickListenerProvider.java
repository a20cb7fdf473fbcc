/*
 * Factory that hands out the itemClickListener of the fragment supplied by viewProvider; get
 * fetches a fragment on each call and fails through checkNotNull when the listener is null.
 */
package unnamed;

import android.view.View;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ClickListenerProvider implements Factory {
    /**
     * Holds the negated assertion status, so the constructor's null check runs only when
     * assertions are enabled.
     */
    private static boolean checksEnabled = !ClickListenerProvider.class.desiredAssertionStatus();

    private final Provider<AbstractPlaylistFragment<?>> viewProvider;

    private ClickListenerProvider(Provider<AbstractPlaylistFragment<?>> viewProvider) {
        if (!checksEnabled) {
            if (viewProvider == null) throw new AssertionError();
        }
        this.viewProvider = viewProvider;
    }

    public static Factory<View.OnClickListener> create(Provider<AbstractPlaylistFragment<?>> viewProvider) {
        return new ClickListenerProvider(viewProvider);
    }

    @Override
    public final Object get() {
        return Preconditions3.checkNotNull(viewProvider.get().itemClickListener,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
