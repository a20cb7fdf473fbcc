package unnamed;

import dagger.android.AndroidInjector;

/** Builds the injector of a show page once the page is seeded: its graph (PlaylistComponent2, which runs ShowFormatListComponentImpl). */
final class ShowFormatListBuilder extends ShowFormatListSubcomponentBuilder {
    private final ActivityComponentImpl component;
    private ShowFormatListFragment fragment;

    ShowFormatListBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public void seedInstance(ShowFormatListFragment instance) {
        fragment = Preconditions3.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<ShowFormatListFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(ShowFormatListFragment.class.getCanonicalName() + " must be set");
        }
        return new PlaylistComponent2(component, fragment, (byte) 0);
    }
}
