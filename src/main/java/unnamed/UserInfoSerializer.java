/*
 * Turns UserInfo objects into JSON bytes with a Jackson mapper from the shared
 * ObjectMapperFactory, configured not to fail on ignored properties.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.nft.gravity.model.UserInfo;

import java.io.IOException;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class UserInfoSerializer {
    private final ObjectMapper mapper;
    public Subscription responseSubject;

    public UserInfoSerializer() {
        this.mapper = ServiceLocator.get(ObjectMapperFactory.class).newBuilder()
                .configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false).build();
        // Starts as an empty subscription, so it can be unsubscribed before a real one is
        // assigned.
        this.responseSubject = Subscriptions.empty();
    }

    public final byte[] toBytes(final UserInfo o) {
        try {
            return this.mapper.writeValueAsBytes(o);
        } catch (IOException | NullPointerException ex) {
            Logger.error("error: %s", ex.getMessage());
            return new byte[0];
        }
    }
}
