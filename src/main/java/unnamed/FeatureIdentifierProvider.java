/*
 * One shared factory that always returns the fixed FeatureIdentifiers.SWIPE_DISCOVER_WEEKLY
 * constant, the same identifier the swipe fragment reports. It fails with NullPointerException if
 * that constant is null.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class FeatureIdentifierProvider implements Factory {
    private static final FeatureIdentifierProvider INSTANCE = new FeatureIdentifierProvider();

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(FeatureIdentifiers.SWIPE_DISCOVER_WEEKLY, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeatureIdentifier> create() {
        return INSTANCE;
    }
}
