/*
 * Supplies impression listeners for an upsell from one shared factory instance.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The impression listener of a full-screen upsell. */
public final class FragmentImpressionListenerFactory implements Factory<ImpressionListener> {
    private static final FragmentImpressionListenerFactory INSTANCE = new FragmentImpressionListenerFactory();

    /**
     * The context provider is ignored, and every call returns the same singleton.
     */
    public static Factory<ImpressionListener> create(Provider<Context> contextProvider) {
        return INSTANCE;
    }

    @Override
    public ImpressionListener get() {
        // Builds a new listener per get(), so callers never share one.
        return new CreativeImpressionListener();
    }
}
