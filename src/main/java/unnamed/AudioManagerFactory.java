/*
 * Dagger factory that looks up the platform AudioManager as a system service of the provided
 * context each time get() is called.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The device's audio manager, from the component's activity. */
public final class AudioManagerFactory implements Factory<AudioManager> {
    private final Provider<? extends Context> context;

    private AudioManagerFactory(Provider<? extends Context> context) {
        this.context = context;
    }

    public static Factory<AudioManager> create(Provider<? extends Context> context) {
        return new AudioManagerFactory(context);
    }

    @Override
    public AudioManager get() {
        // The context is fetched from the provider on every call rather than kept.
        return (AudioManager) context.get().getSystemService(Context.AUDIO_SERVICE);
    }
}
