/*
 * Builds a TastePresenter from four providers, each checked non-null under its own name once, when
 * create builds the factory. Each get asks every provider once, in constructor order.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.model.Response;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** Provides the taste picker's presenter. */
public final class TastePresenterFactory implements Factory<TastePresenter> {
    /**
     * The completion observable that TastePresenter.skip subscribes to.
     */
    private final Provider<Observable<Response>> completionProvider;
    private final Provider<ActivityHolder> activityHolderProvider;
    private final Provider<TasteHelper> helperProvider;
    /**
     * Source of the items to pick from and the channel the picks are sent through.
     */
    private final Provider<ResponseSource<Response>> sourceProvider;

    private TastePresenterFactory(Provider<Observable<Response>> completionProvider, Provider<ActivityHolder> activityHolderProvider,
            Provider<TasteHelper> helperProvider, Provider<ResponseSource<Response>> sourceProvider) {
        this.completionProvider = Preconditions3.checkNotNull(completionProvider, "completionProvider");
        this.activityHolderProvider = Preconditions3.checkNotNull(activityHolderProvider, "activityHolderProvider");
        this.helperProvider = Preconditions3.checkNotNull(helperProvider, "helperProvider");
        this.sourceProvider = Preconditions3.checkNotNull(sourceProvider, "sourceProvider");
    }

    public static Factory<TastePresenter> create(Provider<Observable<Response>> completionProvider, Provider<ActivityHolder> activityHolderProvider,
            Provider<TasteHelper> helperProvider, Provider<ResponseSource<Response>> sourceProvider) {
        return new TastePresenterFactory(completionProvider, activityHolderProvider, helperProvider, sourceProvider);
    }

    @Override
    public TastePresenter get() {
        // The picks are held in the presenter, so the picker from each get has none until toggle
        // or restorePicks adds some.
        return new TastePresenter(completionProvider.get(), activityHolderProvider.get(), helperProvider.get(), sourceProvider.get());
    }
}
