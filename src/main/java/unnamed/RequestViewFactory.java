/*
 * Sets a VoiceRequestView's processor field from the provider at each injection, so every injected
 * view gets whatever processor the provider returns at that moment.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the voice screen's listening part. */
public final class RequestViewFactory implements MembersInjector<VoiceRequestView> {
    private final Provider<VoiceRequestProcessor> processor;

    private RequestViewFactory(Provider<VoiceRequestProcessor> processor) {
        this.processor = processor;
    }

    public static MembersInjector<VoiceRequestView> create(Provider<VoiceRequestProcessor> processor) {
        return new RequestViewFactory(processor);
    }

    @Override
    public void injectMembers(VoiceRequestView instance) {
        // A null view throws before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.processor = processor.get();
    }
}
