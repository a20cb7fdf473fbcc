package unnamed;

import com.spotify.mobile.android.util.ClientEvent.SubEvent;
import com.spotify.mobile.android.util.ClientEvent;

/**
 * Stateless singleton provider. get() always returns NOW_PLAYING.
 */
public final class SubEventFactory implements pqq<ClientEvent.SubEvent> {
    private static final SubEventFactory INSTANCE;

    static {
        INSTANCE = new SubEventFactory();
    }

    public static pqq<ClientEvent.SubEvent> create() {
        return INSTANCE;
    }

    @Override
    public final ClientEvent.SubEvent get() {
        return (ClientEvent.SubEvent) pqu.a(ClientEvent.SubEvent.NOW_PLAYING, "Cannot return null from a non-@Nullable @Provides method");
    }
}
