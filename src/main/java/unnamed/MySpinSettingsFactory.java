/*
 * Builds a MySpinSettings from a PreferencesProvider2 and a Context. Both providers are asked
 * again on every get(), so each call returns a new settings wrapper.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MySpinSettingsFactory implements Factory<MySpinSettings> {
    /**
     * Inverse of desiredAssertionStatus at class load; when true, the constructor stores null
     * providers without complaint.
     */
    private static boolean assertionsDisabled;
    private final Provider<PreferencesProvider2> settingsSourceProvider;
    private final Provider<Context> contextProvider;

    static {
        boolean z;
        if (MySpinSettingsFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private MySpinSettingsFactory(Provider<PreferencesProvider2> settingsSourceProvider, Provider<Context> contextProvider) {
        if (!assertionsDisabled && settingsSourceProvider == null) {
            throw new AssertionError();
        }
        this.settingsSourceProvider = settingsSourceProvider;
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<MySpinSettings> create(Provider<PreferencesProvider2> settingsSourceProvider, Provider<Context> contextProvider) {
        return new MySpinSettingsFactory(settingsSourceProvider, contextProvider);
    }

    /**
     * A null value from either provider is rejected by checkNotNull inside the MySpinSettings
     * constructor with a NullPointerException.
     */
    @Override
    public MySpinSettings get() {
        return new MySpinSettings(this.settingsSourceProvider.get(), this.contextProvider.get());
    }
}
