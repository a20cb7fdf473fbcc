/*
 * Builds objects from injected providers, Dagger-style. Instances of this class are factories for
 * ContentUnitSettings, and a static create overload returns a separate factory for card
 * presenters. The constructor is reachable only through the first create and stores the five
 * providers. When assertions are enabled, a null provider aborts construction with AssertionError.
 * Each get() call resolves four providers anew and passes the fifth through unresolved, so every
 * call yields a new settings object. The presenter factory resolves the card model and click
 * tracker once per get(), and the presenter it returns keeps those two instances.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CardPresenterFactory implements Factory<ContentUnitSettings> {
    /**
     * Computed once in the static block. It is true when assertions are disabled for this class,
     * which makes every null check in the constructor pass.
     */
    private static boolean assertionsDisabled;
    private final Provider<ArtistConcertsRepository> artistConcertsRepository;
    private final Provider<LocationStore> locationStore;
    private final Provider<ConcertsMapper> locationSource;
    private final Provider<ModelObservable<ArtistConcertsModel>> concertsModel;
    private final Provider<ConcertCardEvents> concertCardEvents;

    static {
        assertionsDisabled = !CardPresenterFactory.class.desiredAssertionStatus();
    }

    private CardPresenterFactory(Provider<ArtistConcertsRepository> artistConcertsRepository, Provider<LocationStore> locationStore, Provider<ConcertsMapper> locationSource, Provider<ModelObservable<ArtistConcertsModel>> concertsModel, Provider<ConcertCardEvents> concertCardEvents) {
        super();
        // The checks run in parameter order. With assertions enabled, the first null provider
        // throws AssertionError and no factory is produced.
        if ((assertionsDisabled) || (artistConcertsRepository != null)) {
            this.artistConcertsRepository = artistConcertsRepository;
            if ((assertionsDisabled) || (locationStore != null)) {
                this.locationStore = locationStore;
                if ((assertionsDisabled) || (locationSource != null)) {
                    this.locationSource = locationSource;
                    if ((assertionsDisabled) || (concertsModel != null)) {
                        this.concertsModel = concertsModel;
                        if ((assertionsDisabled) || (concertCardEvents != null)) {
                            this.concertCardEvents = concertCardEvents;
                        } else {
                            throw new AssertionError();
                        }
                    } else {
                        throw new AssertionError();
                    }
                } else {
                    throw new AssertionError();
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * The only way to build this factory, because the constructor is private.
     */
    public static Factory<ContentUnitSettings> create(Provider<ArtistConcertsRepository> artistConcertsRepository, Provider<LocationStore> locationStore, Provider<ConcertsMapper> locationSource, Provider<ModelObservable<ArtistConcertsModel>> concertsModel, Provider<ConcertCardEvents> concertCardEvents) {
        return new CardPresenterFactory(artistConcertsRepository, locationStore, locationSource, concertsModel, concertCardEvents);
    }

    /**
     * Each call builds a new settings object, resolving the providers in field order.
     */
    @Override
    public final ContentUnitSettings get() {
        // the location source is handed over as a provider, not resolved
        return new ContentUnitSettings(this.artistConcertsRepository.get(), this.locationStore.get(), this.locationSource, this.concertsModel.get(), this.concertCardEvents.get());
    }

    /**
     * The presenter of the card over the player: the card model's creative and clicks; the
     * secondary click is logged on the creative. Without a model (screen off) it has no creative.
     */
    public static Factory<CardPresenter> create(final Provider<CardModel> model, final Provider<ClickTracker2> logger,
            Provider<?> productState) {
        // Each get() builds a new presenter. The model and tracker are fetched once here and stay
        // fixed for that presenter's life, so later values from the providers do not reach it.
        return new Factory<CardPresenter>() {
            @Override
            public CardPresenter get() {
                final CardModel card = model.get();
                final ClickTracker2 tracker = logger.get();
                return new CardPresenter() {
                    @Override
                    public com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel getCreative() {
                        return card == null ? null : card.getCreative();
                    }

                    @Override
                    public void onPrimaryClick() {
                        if (card != null) {
                            card.onPrimaryClick();
                        }
                    }

                    @Override
                    public void onSecondaryClick() {
                        // Only the card is checked for null; the tracker is called with the card's
                        // current creative.
                        if (card != null) {
                            tracker.logClick(card.getCreative(), "secondary");
                        }
                    }
                };
            }
        };
    }
}
