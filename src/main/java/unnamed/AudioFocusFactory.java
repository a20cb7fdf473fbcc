/*
 * Dagger factory that builds a new VoiceAudioFocus from the provided context on each get(); create
 * is the only way to make one, as the constructor is private.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The audio focus of a voice screen. */
public final class AudioFocusFactory implements Factory<VoiceAudioFocus> {
    private final Provider<Context> context;

    private AudioFocusFactory(Provider<Context> context) {
        this.context = context;
    }

    public static Factory<VoiceAudioFocus> create(Provider<Context> context) {
        return new AudioFocusFactory(context);
    }

    @Override
    public VoiceAudioFocus get() {
        return new VoiceAudioFocus(context.get());
    }
}
