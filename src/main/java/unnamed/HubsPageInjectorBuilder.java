package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builds the hubs search page's component (HubsComponent2). Seeding hands the page to setHubsPage,
 * which the concrete builder (ViewModelBuilder) implements.
 */
public abstract class HubsPageInjectorBuilder extends AndroidInjector.Builder<ViewModelFragment> {

    @Override
    public void seedInstance(ViewModelFragment instance) {
        setHubsPage(instance);
    }

    public abstract void setHubsPage(Object instance);
}
