/*
 * Supplies a Navigator for injection by wrapping the current context, cast to Activity, in an
 * ActivityNavigator.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/** The navigator of an activity screen: opens links from the activity (see ActivityNavigator). */
public final class LocaleProvider implements Factory<Navigator> {
    private final Provider<Context> contextProvider;

    private LocaleProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<Navigator> create(Provider<Context> contextProvider, Provider<?> localeProvider) {
        return new LocaleProvider(contextProvider);
    }

    @Override
    public Navigator get() {
        // The context must be an Activity, or the cast throws ClassCastException; every call
        // builds a new navigator.
        return new ActivityNavigator((Activity) contextProvider.get());
    }
}
