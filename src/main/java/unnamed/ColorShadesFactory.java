/*
 * Provides a newly constructed ColorShades on each get(), passed through
 * ProvisionChecks.checkNotNull. create() takes a CurationModule, which is asserted non-null when
 * assertions are enabled.
 */
package unnamed;

public final class ColorShadesFactory implements BindingFactory<ColorShades> {
    private static final boolean $assertionsDisabled = !ColorShadesFactory.class.desiredAssertionStatus();

    private ColorShadesFactory(CurationModule module) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
    }

    @Override
    public final ColorShades get() {
        return ProvisionChecks.checkNotNull(new ColorShades(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingFactory<ColorShades> create(CurationModule module) {
        return new ColorShadesFactory(module);
    }
}
