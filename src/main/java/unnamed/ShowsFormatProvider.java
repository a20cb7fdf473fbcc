/*
 * Dagger factory whose shared singleton returns one fixed string key. The null check on a literal
 * never fails, so get always returns that key.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowsFormatProvider implements Factory<String> {
    private static final ShowsFormatProvider INSTANCE = new ShowsFormatProvider();

    public static Factory<String> create() {
        return INSTANCE;
    }

    @Override
    public final String get() {
        return Preconditions.checkNotNull("com.spotify.builtin.nowplaying.showsformat", "Cannot return null from a non-@Nullable @Provides method");
    }
}
