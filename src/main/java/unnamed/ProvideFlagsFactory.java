/*
 * Supplies Flags from three sources, one per create overload: the FragmentModule's fragment, an
 * ActivityModule's activity, or a CosmosModule's activity with an intent fallback. The
 * FragmentModule variant is this class itself. The other two are anonymous factories that capture
 * their module and read it on each get(). Every variant goes through FlagsHelper.getFlags, so the
 * flags are read fresh and not cached.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;

public final class ProvideFlagsFactory implements Factory<Flags> {

    private static final boolean assertionsDisabled;
    private final FragmentModule module;

    static {
        boolean z;
        if (ProvideFlagsFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideFlagsFactory(FragmentModule fragmentModule) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
        this.module = fragmentModule;
    }

    /**
     * For an activity-level graph: the flags the activity was started with (under the flags
     * helper's key, or under "flags" where the activity's own intents put them).
     */
    public static Factory<Flags> create(final CosmosModule cosmosModule) {
        // This overload checks its module when assertions are on, and the ActivityModule overload
        // does not. Of the three variants, only this one's get() skips the non-null check on its
        // result.
        if (!assertionsDisabled && cosmosModule == null) {
            throw new AssertionError();
        }
        return new Factory<Flags>() {
            @Override
            public Flags get() {
                android.app.Activity activity = cosmosModule.activity();
                Flags flags = FlagsHelper.getFlags(activity);
                android.content.Intent intent = activity.getIntent();
                // The extra is used only when the helper returns exactly the Flags.EMPTY instance
                // (a reference comparison) and the extra really is a Flags. Any other result, null
                // included, is returned unchanged.
                if (flags == Flags.EMPTY && intent != null && intent.getParcelableExtra("flags") instanceof Flags) {
                    flags = intent.getParcelableExtra("flags");
                }
                return flags;
            }
        };
    }

    public static Factory<Flags> create(FragmentModule fragmentModule) {
        return new ProvideFlagsFactory(fragmentModule);
    }

    /** The flags of the activity an activity graph is built for, read on every get(). */
    public static Factory<Flags> create(final ActivityModule activityModule) {
        return new Factory<Flags>() {
            @Override
            public Flags get() {
                return Preconditions3.checkNotNull(FlagsHelper.getFlags(activityModule.provideActivity()), "Cannot return null from a non-@Nullable @Provides method");
            }
        };
    }

    @Override
    public final Flags get() {
        return Preconditions3.checkNotNull(FlagsHelper.getFlags(this.module.fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
