/*
 * load sends a GET for the profile endpoint followed by the user uri and maps the single response
 * to a Profile. When a scheduler is given, delivery moves onto it. Both a non-200 status and an
 * unreadable body reach subscribers as an IllegalStateException error on the observable.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.io.IOException;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

/**
 * Loads a user's profile from the core (sp://profile/v1/{user uri}): the display name and the
 * follower and following counts, delivered on the given scheduler.
 */
public final class ProfileSource {
    /**
     * The user uri is appended as is, not encoded as the follow request's is.
     */
    static final String PROFILE = "sp://profile/v1/";

    /** A user as the profile endpoint describes them. */
    public static final class Profile {
        public final String uri;
        public final String name;
        public final int followers;
        public final int following;

        public Profile(String uri, String name, int followers, int following) {
            this.uri = uri;
            this.name = name;
            this.followers = followers;
            this.following = following;
        }
    }

    private final RxResolver resolver;
    private final Scheduler scheduler;

    public ProfileSource(RxResolver resolver, Scheduler scheduler) {
        this.resolver = Preconditions2.checkNotNull(resolver);
        this.scheduler = scheduler;
    }

    /** The user's profile once; an unknown user fails with an IOException naming the status. */
    public Observable<Profile> load(final String userUri) {
        Observable<Profile> profile = resolver.resolve(new Request(Request.GET, PROFILE + userUri))
                .map(new Func1<Response, Profile>() {
                    @Override
                    public Profile call(Response response) {
                        // Only status 200 is accepted. Func1 cannot throw checked exceptions, so
                        // the IOException naming the status travels as the cause of an
                        // IllegalStateException.
                        if (response.getStatus() != 200) {
                            throw new IllegalStateException(new IOException("profile of " + userUri + " not loaded: " + response.getStatus()));
                        }
                        try {
                            JsonNode json = JsonParcels.mapper().readTree(response.getBody());
                            // An empty or missing name falls back to username, then to "". For
                            // example, {"username":"jo"} gives the name "jo". A missing uri falls
                            // back to the requested one, and missing counts read 0.
                            String name = json.path("name").asText("");
                            return new Profile(json.path("uri").asText(userUri), name.isEmpty() ? json.path("username").asText("") : name,
                                    json.path("followers").asInt(), json.path("following").asInt());
                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
        // A null scheduler leaves delivery on the resolver's thread.
        return scheduler == null ? profile : profile.observeOn(scheduler);
    }
}
