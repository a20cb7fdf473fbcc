/*
 * Dagger factory for the speech service's command reader: each get() creates a fresh
 * VoiceAsrHandler from whatever ObjectMapper the provider supplies at that moment, and nothing is
 * cached between calls.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the reader of the speech service's commands. */
public final class AsrHandlerFactory implements Factory<VoiceAsrHandler> {
    private final Provider<ObjectMapper> mapper;

    private AsrHandlerFactory(Provider<ObjectMapper> mapper) {
        this.mapper = mapper;
    }

    public static Factory<VoiceAsrHandler> create(Provider<ObjectMapper> mapper) {
        return new AsrHandlerFactory(mapper);
    }

    @Override
    public VoiceAsrHandler get() {
        return new VoiceAsrHandler(mapper.get());
    }
}
