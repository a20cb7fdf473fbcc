package unnamed;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Provides the uri a screen was opened with (the "uri" of its arguments; null when it has none). */
public final class ProvideFragmentUriFactory implements Factory<String> {
    private final Provider<Bundle> argumentsProvider;

    private ProvideFragmentUriFactory(Provider<Bundle> argumentsProvider) {
        this.argumentsProvider = Preconditions2.checkNotNull(argumentsProvider);
    }

    public static Factory<String> create(Provider<Bundle> argumentsProvider) {
        return new ProvideFragmentUriFactory(argumentsProvider);
    }

    @Override
    public String get() {
        Bundle arguments = argumentsProvider.get();
        return arguments == null ? null : arguments.getString(ScreenFragment.ARG_URI);
    }
}
