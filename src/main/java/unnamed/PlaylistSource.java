package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.social.model.DecoratedUser;

import java.io.IOException;

/**
 * Loads a user as the core decorates one (the profile at sp://profile/v1/{user uri}), with the
 * attributes the policy asks for, through the page's resolver.
 */
public final class PlaylistSource {
    static final String PROFILE = "sp://profile/v1/";

    private final PlaylistSourceInputs inputs;
    /** The activity's navigator (set by PlaylistSourceMembersInjector). */
    public Navigator navigator;

    public PlaylistSource(PlaylistSourceInputs inputs) {
        this.inputs = Preconditions2.checkNotNull(inputs);
    }

    private static ObjectMapper mapper() {
        return ServiceLocator.get(ObjectMapperFactory.class).newBuilder().build();
    }

    /** The request for username's decorated user; the policy goes along as the body. */
    Request userRequest(String username, Policy policy) throws IOException {
        String user = ViewUri.SCHEME + "user:" + username;
        return new Request(Request.GET, PROFILE + user, null, policy == null ? null : mapper().writeValueAsBytes(policy));
    }

    /** Loads username's decorated user once: the callback gets it, or the failure. */
    void loadUser(String username, Policy policy, final Callback callback) {
        Request request;
        try {
            request = userRequest(username, policy);
        } catch (IOException e) {
            callback.onFailed(e);
            return;
        }
        inputs.resolver.resolve(request, new Resolver.CallbackReceiver(null) {
            @Override
            protected void onResolved(Response response) {
                if (response.getStatus() != 200) {
                    callback.onFailed(new IOException("user not loaded: " + response.getStatus()));
                    return;
                }
                try {
                    callback.onLoaded(mapper().readValue(response.getBody(), DecoratedUser.class));
                } catch (IOException e) {
                    callback.onFailed(e);
                }
            }

            @Override
            protected void onError(Throwable error) {
                callback.onFailed(error);
            }
        });
    }

    interface Callback {
        void onLoaded(DecoratedUser user);

        void onFailed(Throwable error);
    }
}
