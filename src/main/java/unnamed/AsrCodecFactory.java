/*
 * Dagger factory for the speech service's message codec: each get() builds a new VoiceAsrCodec
 * around whatever ObjectMapper its provider returns at that moment, so nothing is cached between
 * calls.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the codec of the speech service's messages. */
public final class AsrCodecFactory implements Factory<VoiceAsrCodec> {
    private final Provider<ObjectMapper> mapper;

    private AsrCodecFactory(Provider<ObjectMapper> mapper) {
        this.mapper = mapper;
    }

    public static Factory<VoiceAsrCodec> create(Provider<ObjectMapper> mapper) {
        return new AsrCodecFactory(mapper);
    }

    @Override
    public VoiceAsrCodec get() {
        return new VoiceAsrCodec(mapper.get());
    }
}
