/*
 * Provides the CellTracker stored in the CurationModule's cellTracker field.
 */
package unnamed;

public final class CellTrackerFactory implements BindingFactory<CellTracker> {
    private static final boolean $assertionsDisabled = !CellTrackerFactory.class.desiredAssertionStatus();
    private final CurationModule module;

    private CellTrackerFactory(CurationModule module) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    public static BindingFactory<CellTracker> create(CurationModule module) {
        return new CellTrackerFactory(module);
    }

    @Override
    public final CellTracker get() {
        // No tracker is created: each get() returns whatever the module's field holds at that
        // moment, checked through ProvisionChecks.checkNotNull.
        return ProvisionChecks.checkNotNull(this.module.cellTracker, "Cannot return null from a non-@Nullable @Provides method");
    }
}
