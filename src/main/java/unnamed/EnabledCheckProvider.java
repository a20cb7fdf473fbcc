package unnamed;

import dagger.internal.Factory;

/** The now playing context menu's check: the default one, always enabled. */
public final class EnabledCheckProvider implements Factory<EnabledCheck> {
    private EnabledCheckProvider() {
    }

    public static Factory<EnabledCheck> create() {
        return new EnabledCheckProvider();
    }

    @Override
    public EnabledCheck get() {
        return new EnabledCheck();
    }
}
