/*
 * Fills a taste profile screen's members: on each injectMembers call it takes one value from each
 * of its three providers and hands all three to the target's setTasteProfile in a single call. The
 * providers are kept as given, so each injection can receive new instances, depending on how each
 * provider is bound.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.profile.NftTasteProfileView;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Gives a taste profile screen its like helper, taste view and presenter. */
public final class TasteProfileInjectorFactory implements MembersInjector<TasteProfileTarget> {
    private final Provider<ServiceHelper> serviceHelper;
    private final Provider<NftTasteProfileView> view;
    private final Provider<TasteProfilePresenter> presenter;

    private TasteProfileInjectorFactory(Provider<ServiceHelper> serviceHelper, Provider<NftTasteProfileView> view,
            Provider<TasteProfilePresenter> presenter) {
        this.serviceHelper = Preconditions2.checkNotNull(serviceHelper);
        this.view = Preconditions2.checkNotNull(view);
        this.presenter = Preconditions2.checkNotNull(presenter);
    }

    /**
     * This is the only way to build the injector; the constructor is private.
     */
    public static MembersInjector<TasteProfileTarget> create(Provider<ServiceHelper> serviceHelper, Provider<NftTasteProfileView> view,
            Provider<TasteProfilePresenter> presenter) {
        return new TasteProfileInjectorFactory(serviceHelper, view, presenter);
    }

    @Override
    public void injectMembers(TasteProfileTarget target) {
        // Rejecting a null target up front fails before any provider is asked for a value.
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        target.setTasteProfile(serviceHelper.get(), view.get(), presenter.get());
    }
}
