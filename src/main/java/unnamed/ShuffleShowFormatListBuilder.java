package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a shuffle-only show page once the page is seeded: the page is a show page,
 * so the show page's graph (PlaylistComponent2, through its builder SearchComponentBuilder) injects it.
 */
final class ShuffleShowFormatListBuilder extends ShuffleShowFormatListSubcomponentBuilder {
    private final ActivityComponentImpl component;
    private ShuffleShowFormatList fragment;

    ShuffleShowFormatListBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public void seedInstance(ShuffleShowFormatList instance) {
        fragment = Preconditions3.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<ShuffleShowFormatList> build() {
        if (fragment == null) {
            throw new IllegalStateException(ShuffleShowFormatList.class.getCanonicalName() + " must be set");
        }
        SearchComponentBuilder showPage = new SearchComponentBuilder(component, (byte) 0);
        showPage.seedInstance(fragment);
        final AndroidInjector<ShowFormatListFragment> graph = showPage.build();
        return new ShuffleShowFormatListSubcomponent() {
            @Override
            public void inject(ShuffleShowFormatList instance) {
                graph.inject(instance);
            }
        };
    }
}
