package unnamed;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The extras of the intent that started the component's activity; empty when it had none. */
public final class ExtrasFactory implements Factory<Bundle> {
    private final Provider<? extends HostActivity> activity;

    private ExtrasFactory(Provider<? extends HostActivity> activity) {
        this.activity = activity;
    }

    public static Factory<Bundle> create(Provider<? extends HostActivity> activity) {
        return new ExtrasFactory(activity);
    }

    @Override
    public Bundle get() {
        HostActivity host = activity.get();
        Bundle extras = host.getIntent() == null ? null : host.getIntent().getExtras();
        return extras == null ? new Bundle() : extras;
    }
}
