/*
 * Sets an UpsellService's flags from the provider. It falls back to Flags.EMPTY, so the field
 * never receives a null or a value of the wrong type from here.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.activity.upsell.UpsellService;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Gives the upsell service the current flags. */
public final class UpsellServiceInjectorFactory implements MembersInjector<UpsellService> {
    private final Provider<?> flagsProvider;

    private UpsellServiceInjectorFactory(Provider<?> flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    public static MembersInjector<UpsellService> create(Provider<?> flagsProvider) {
        return new UpsellServiceInjectorFactory(flagsProvider);
    }

    @Override
    public void injectMembers(UpsellService instance) {
        // A null service fails at once with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        Object flags;
        try {
            flags = flagsProvider.get();
        } catch (RuntimeException e) {
            flags = null;
        }
        // A provider that throws a RuntimeException, returns null, or returns something that is
        // not Flags all give Flags.EMPTY.
        instance.flags = flags instanceof Flags ? (Flags) flags : Flags.EMPTY;
    }
}
