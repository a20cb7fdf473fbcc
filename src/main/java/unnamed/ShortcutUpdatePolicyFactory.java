package unnamed;

import android.os.Build;

import dagger.internal.Factory;

/** Whether the app's launcher shortcuts are updated: on platforms with dynamic shortcuts (7.1 on). */
public final class ShortcutUpdatePolicyFactory implements Factory<Boolean> {
    private static final ShortcutUpdatePolicyFactory INSTANCE = new ShortcutUpdatePolicyFactory();

    private ShortcutUpdatePolicyFactory() {
    }

    public static Factory<Boolean> create() {
        return INSTANCE;
    }

    @Override
    public Boolean get() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }
}
