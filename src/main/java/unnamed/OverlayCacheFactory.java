/*
 * Makes a new OverlayCache on every get, over the texts stream from its provider.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** Makes the overlay fragment's cache over its texts. */
public final class OverlayCacheFactory implements Factory<OverlayCache> {
    private final Provider<Observable<Map<String, String>>> texts;

    private OverlayCacheFactory(Provider<Observable<Map<String, String>>> texts) {
        this.texts = texts;
    }

    /**
     * The resolver and clock providers are accepted but not kept; the cache reads the time through
     * Clock.now itself.
     */
    public static Factory<OverlayCache> create(Provider<RxResolver> resolver, Provider<Clock> clock,
            Provider<Observable<Map<String, String>>> texts) {
        return new OverlayCacheFactory(texts);
    }

    @Override
    public OverlayCache get() {
        return new OverlayCache(texts.get());
    }
}
