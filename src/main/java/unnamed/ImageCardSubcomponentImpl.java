package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.Reason;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * The graph of an image upsell card: its reason (from the activity's extras) and its view binder
 * over the creative's controller, with the time it took to show.
 */
final class ImageCardSubcomponentImpl implements ImageCardComponent {
    private final MembersInjector<ImageCardFragment> injector;

    ImageCardSubcomponentImpl(final DynamicUpsellDialogActivityComponent parent, ImageCardSubcomponentBuilderImpl builder, byte marker) {
        Provider<Reason> reasonProvider = ReasonFactory.create(parent.bundleProvider);
        Provider<UpsellViewBinder> binderProvider = new Provider<UpsellViewBinder>() {
            @Override
            public UpsellViewBinder get() {
                return new UpsellViewBinder(new CreativeUpsellController(parent.creativeViewModelProvider.get()),
                        new TrackHolder(null), new UpsellBenchmark(ServiceLocator.get(EventLogger3.class), Clock.now()));
            }
        };
        injector = ImageCardFragment_MembersInjector.create(reasonProvider, binderProvider);
    }

    @Override
    public void inject(Object instance) {
        injector.injectMembers((ImageCardFragment) instance);
    }
}
