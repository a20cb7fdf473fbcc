package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.io.IOException;

import rx.Observable;
import rx.functions.Func1;

/**
 * The user's notification settings and state kept by the core: the count of unseen notifications,
 * which changes as notifications arrive and are seen.
 */
public class SettingsStore2 {

    static final String UNSEEN_COUNT_URI = "sp://notifications/v1/unseen-count";

    /** The unseen count now, and again whenever it changes. */
    public final Observable<OnboardingNotificationCount> notificationCounts;

    public SettingsStore2() {
        this(ServiceLocator.get(RxResolver.class));
    }

    public SettingsStore2(RxResolver resolver) {
        final ObjectMapper mapper = new ObjectMapper();
        notificationCounts = resolver.resolve(new Request(Request.SUB, UNSEEN_COUNT_URI))
                .map(new Func1<Response, OnboardingNotificationCount>() {
                    @Override
                    public OnboardingNotificationCount call(Response response) {
                        try {
                            return mapper.readValue(response.getBody(), OnboardingNotificationCount.class);
                        } catch (IOException e) {
                            throw new IllegalStateException("Unreadable notification count", e);
                        }
                    }
                });
    }
}
