/*
 * Fills a VoiceFeedbackHandler's store and feedbackState fields from two providers. Each injection
 * asks both providers again, so whether handlers share instances depends on what the providers
 * return.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the voice screen's feedback handler. */
public final class FeedbackHandlerFactory implements MembersInjector<VoiceFeedbackHandler> {
    private final Provider<VoiceSessionStore> store;
    private final Provider<VoiceFeedbackState> feedbackState;

    private FeedbackHandlerFactory(Provider<VoiceSessionStore> store, Provider<VoiceFeedbackState> feedbackState) {
        this.store = store;
        this.feedbackState = feedbackState;
    }

    public static MembersInjector<VoiceFeedbackHandler> create(Provider<VoiceSessionStore> store, Provider<VoiceFeedbackState> feedbackState) {
        return new FeedbackHandlerFactory(store, feedbackState);
    }

    @Override
    public void injectMembers(VoiceFeedbackHandler instance) {
        // Fails at once with a message naming the cause, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.store = store.get();
        instance.feedbackState = feedbackState.get();
    }
}
