/*
 * A stateless singleton; get reads the default locale at each call, so a locale change shows in
 * the next VoiceLocale.
 */
package unnamed;

import java.util.Locale;

import dagger.internal.Factory;

/** The device's locale for voice requests. */
public enum VoiceLocaleFactory implements Factory<VoiceLocale> {
    INSTANCE;

    public static Factory<VoiceLocale> create() {
        return INSTANCE;
    }

    @Override
    public VoiceLocale get() {
        return new VoiceLocale(Locale.getDefault());
    }
}
