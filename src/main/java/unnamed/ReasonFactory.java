package unnamed;

import android.os.Bundle;

import com.spotify.mobile.android.ui.activity.upsell.Reason;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Another name of ReasonProvider: the upsell's reason, from the activity's extras ("type"). */
public final class ReasonFactory {
    private ReasonFactory() {
    }

    public static Factory<Reason> create(Provider<Bundle> bundleProvider) {
        return ReasonProvider.create(bundleProvider);
    }
}
