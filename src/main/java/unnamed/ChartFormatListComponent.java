package unnamed;

/**
 * Injector builder type bound to ChartFormatListFragment. It adds no members.
 */
public interface ChartFormatListComponent extends AndroidInjectorBuilder<ChartFormatListFragment> {
}
