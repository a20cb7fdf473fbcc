/*
 * One shared factory that always returns the fixed ViewUris.SWIPE_DISCOVER_WEEKLY view URI. It
 * throws NullPointerException if that constant is null.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class ViewUriProvider implements Factory<ViewUri> {
    private static final ViewUriProvider INSTANCE = new ViewUriProvider();

    @Override
    public final ViewUri get() {
        return Preconditions.checkNotNull(ViewUris.SWIPE_DISCOVER_WEEKLY, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewUri> create() {
        return INSTANCE;
    }
}
