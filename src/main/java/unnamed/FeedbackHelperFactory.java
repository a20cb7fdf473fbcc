/*
 * Stateless Dagger factory shared through one static instance; create() always returns that
 * instance, while each get() still builds a new FeedbackHelper.
 */
package unnamed;

import com.spotify.music.spotlets.feedback.FeedbackHelper;
import dagger.internal.Factory;

public final class FeedbackHelperFactory implements Factory<FeedbackHelper> {
    private static final FeedbackHelperFactory INSTANCE;

    public static Factory<FeedbackHelper> create() {
        return INSTANCE;
    }

    @Override
    public final FeedbackHelper get() {
        return new FeedbackHelper();
    }

    static {
        INSTANCE = new FeedbackHelperFactory();
    }
}
