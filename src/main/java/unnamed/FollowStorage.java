package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import android.net.Uri;

import rx.functions.Action1;

/**
 * The app's follow states by entity uri, as last loaded (updateState) or changed by the user
 * (setFollowing, which tells the core and takes its answer). Listeners hear every change.
 */
public class FollowStorage {
    /** Hears the changed state of an entity. */
    public interface Listener {
        void onFollowStateChanged(FollowState state);
    }

    static final String FOLLOW_URI = "sp://follow/v1/";

    private final Map<String, FollowState> states = new ConcurrentHashMap<String, FollowState>();
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    /** The state last known of the uri, or null. */
    public FollowState getFollowState(String uri) {
        return states.get(uri);
    }

    public void updateState(FollowState state) {
        Preconditions2.checkNotNull(state);
        states.put(state.id, state);
        for (Listener listener : listeners) {
            listener.onFollowStateChanged(state);
        }
    }

    /** Same as updateState. */
    public void update(FollowState state) {
        updateState(state);
    }

    /**
     * Follows or unfollows the entity: the state changes at once (with an unknown state counted
     * from nothing), then the core is told and its answer (the followers count) is taken.
     */
    public void setFollowing(final String uri, final boolean following) {
        FollowState known = states.get(uri);
        final FollowState before = known != null ? known : new FollowState(uri, 0, 0, !following);
        updateState(before.withFollowing(following));
        byte[] body = ("{\"following\":" + following + "}").getBytes(StandardCharsets.UTF_8);
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        resolver.resolve(new Request(Request.POST, FOLLOW_URI + Uri.encode(uri), Collections.<String, String>emptyMap(), body))
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (!response.isSuccess()) {
                            Logger.warn("Following %s answered %d", uri, response.getStatus());
                            updateState(before);
                            return;
                        }
                        try {
                            JsonNode json = JsonParcels.mapper().readTree(response.getBody());
                            FollowState now = states.get(uri);
                            updateState(new FollowState(uri, json.path("followers").asInt(), now == null ? 0 : now.followingCount,
                                    json.path("following").asBoolean(following)));
                        } catch (java.io.IOException e) {
                            Logger.error(e, "Could not read the follow state of %s", uri);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error(error, "Following %s failed", uri);
                        updateState(before);
                    }
                });
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
