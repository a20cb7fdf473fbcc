/*
 * Injector that fills an ImageCardFragment's package-visible reason and presenter fields from two
 * providers. Instances come only from the static create method, because the constructor is
 * private. Each injectMembers call calls get once on each provider.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.Reason;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ImageCardFragment_MembersInjector implements MembersInjector<ImageCardFragment> {
    private final Provider<UpsellViewBinder> presenterProvider;
    private final Provider<Reason> reasonProvider;

    private ImageCardFragment_MembersInjector(Provider<Reason> reasonProvider, Provider<UpsellViewBinder> presenterProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored without complaint.
        assert reasonProvider != null;
        this.reasonProvider = reasonProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ImageCardFragment> create(Provider<Reason> reasonProvider, Provider<UpsellViewBinder> presenterProvider) {
        return new ImageCardFragment_MembersInjector(reasonProvider, presenterProvider);
    }

    @Override
    public final void injectMembers(ImageCardFragment instance) {
        // A null fragment fails at once with NullPointerException, before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // reason is set before presenter. The fragment's onCreate and onStart need both fields in
        // place.
        instance.reason = this.reasonProvider.get();
        instance.presenter = this.presenterProvider.get();
    }
}
