/*
 * Stateless Dagger factory kept as one static instance. Every get() returns the same constant
 * ClientEvent.SubEvent.NOW_PLAYING, so the null check only keeps the non-null contract.
 */
package unnamed;

import com.spotify.mobile.android.util.ClientEvent.SubEvent;
import com.spotify.mobile.android.util.ClientEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubEventFactory implements Factory<ClientEvent.SubEvent> {
    private static final SubEventFactory INSTANCE;

    static {
        INSTANCE = new SubEventFactory();
    }

    public static Factory<ClientEvent.SubEvent> create() {
        return INSTANCE;
    }

    @Override
    public final ClientEvent.SubEvent get() {
        return Preconditions.checkNotNull(ClientEvent.SubEvent.NOW_PLAYING, "Cannot return null from a non-@Nullable @Provides method");
    }
}
