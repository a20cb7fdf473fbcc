/*
 * Dagger factory that turns a provided id string into a Uri through UriUtils.toUri, asking the
 * provider again on every get() call.
 */
package unnamed;

import android.net.Uri;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class TrackUriFactory implements Factory<Uri>
{
    private static boolean assertionsDisabled;
    private final Provider<String> trackIdSource;
    
    static {
        TrackUriFactory.assertionsDisabled = (TrackUriFactory.class.desiredAssertionStatus() ^ true);
    }
    
    /**
     * The null check only throws when assertions are enabled, as assertionsDisabled is the negated
     * desiredAssertionStatus.
     */
    private TrackUriFactory(final Provider<String> trackIdSource) {
        if (!TrackUriFactory.assertionsDisabled && trackIdSource == null) {
            throw new AssertionError();
        }
        this.trackIdSource = trackIdSource;
    }
    
    public static Factory<Uri> create(final Provider<String> trackIdSource) {
        return new TrackUriFactory(trackIdSource);
    }
    
    @Override
    public final Uri get() {
        // A null result from toUri raises NullPointerException with this message rather than
        // returning null to the injector.
        return Preconditions.checkNotNull(UriUtils.toUri(this.trackIdSource.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
