package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** The number of notifications the user has not seen yet (the badge of the toolbar bell). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class OnboardingNotificationCount implements JacksonModel {

    private final int count;

    @JsonCreator
    public OnboardingNotificationCount(@JsonProperty("count") int count) {
        this.count = count;
    }

    public int count() {
        return count;
    }
}
