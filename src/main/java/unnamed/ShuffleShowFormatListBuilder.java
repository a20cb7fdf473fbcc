package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a shuffle-only show page once the page is seeded: the show pages' graph
 * (ShowFormatListComponentImpl) in its shuffle form.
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
        final ShowFormatListComponentImpl graph = new ShowFormatListComponentImpl(component, fragment);
        return new ShuffleShowFormatListSubcomponent() {
            @Override
            public void inject(ShuffleShowFormatList instance) {
                graph.inject(instance);
            }
        };
    }
}
