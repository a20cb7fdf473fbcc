package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a chart format list screen once the fragment is seeded: the chart page's
 * graph (ChartFormatListComponentImpl), which gives the page its presenter and members.
 */
final class ChartFormatListBuilder extends ChartFormatListComponentBase {
    private final ActivityComponentImpl component;
    ChartFormatListFragment fragment;

    ChartFormatListBuilder(ActivityComponentImpl component, byte unused) {
        this.component = component;
    }

    @Override
    public void seedInstance(ChartFormatListFragment instance) {
        fragment = Preconditions3.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<ChartFormatListFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(ChartFormatListFragment.class.getCanonicalName() + " must be set");
        }
        return new ChartFormatListComponentImpl(component, fragment);
    }
}
