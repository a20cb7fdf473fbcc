/*
 * Tests the collection page's hub builder under Robolectric over a freshly reset native router.
 * setUp registers the RxResolver and a navigation-holder factory, then builds one
 * CollectionHubsBuilder on the application context for the tests to share. last() subscribes to
 * any observable, idles the main looper several times and returns the final value, and section()
 * uses it to run one item selector through createHubs. The section tests inspect the resulting
 * header and row models. The click tests hand synthetic events to clickHandler and check either
 * the started intent or the player's state. The final test loads the whole page through
 * CollectionEventListener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;
import com.spotify.mobile.android.spotlets.collection.components.HubsCollectionComponents;
import com.spotify.music.spotlets.FeatureIdentifier;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The collection page's hubs through the app's own loaders: a section of saved items becomes a
 * header and a row of cards (cut to the page's limit), an empty section nothing; the page's content
 * listener gathers the sections.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionHubsTest {
    private Application app;
    private NativeRouter core;
    private RxResolver rxResolver;
    /**
     * Built in setUp on the application context. The import-card test builds its own builder on an
     * activity so that it can read the intent started from it.
     */
    private CollectionHubsBuilder builder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        rxResolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, rxResolver);
        // Registered as a factory on the shared ServiceLocator, so a new holder is created on
        // request; tearDown's clear() removes the registration.
        ServiceLocator.register(NavigationObservableHolder.class, new ServiceFactory<NavigationObservableHolder>() {
            @Override
            public NavigationObservableHolder create() {
                return new NavigationObservableHolder(app);
            }
        });
        Resolver resolver = new Resolver(core);
        resolver.connect();
        builder = new CollectionHubsBuilder(app, Flags.EMPTY, resolver, new FeatureIdentifier("collection"),
                new HomeFeedLoader(app, rxResolver, new ObjectMapperFactory()), "listener");
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /** The last value the observable gave once the main looper (where the loaders answer) is idle. */
    private static <T> T last(rx.Observable<T> observable) {
        final java.util.List<T> values = new java.util.ArrayList<T>();
        rx.Subscription subscription = observable.subscribe(new rx.functions.Action1<T>() {
            @Override
            public void call(T value) {
                values.add(value);
            }
        });
        // Several idle passes give answers that are posted in turn a chance to arrive. The
        // subscription is dropped afterwards so nothing keeps emitting into later tests.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
        subscription.unsubscribe();
        // Fails with a readable message when nothing arrived. Without it, values.get(values.size()
        // - 1) would throw on index -1.
        assertFalse("nothing was loaded", values.isEmpty());
        return values.get(values.size() - 1);
    }

    private List<HubsComponentModel> section(rx.functions.Func1<HomeSectionsModel, Displayable[]> items, String group) {
        // Takes the default strings resource, the item selector, the group (which becomes the
        // row's id) and "header-link". The header's id comes out as "header_header-link", as the
        // test below checks.
        return last(builder.createHubs(R.string.collection_strings_default, items, group, "header-link"));
    }

    @Test
    public void savedAlbumsAndArtistsBecomeAHeaderAndARowOfCards() {
        List<HubsComponentModel> albums = section(builder.primaryItems, "albums");
        // Exactly two models: the header first and the row of cards second.
        assertEquals(2, albums.size());
        assertEquals("header_header-link", albums.get(0).id());
        HubsComponentModel row = albums.get(1);
        assertEquals(HubsCollectionComponents.ROW.id(), row.componentId().id());
        assertEquals("albums", row.id());
        assertFalse(row.children().isEmpty());
        String first = row.children().get(0).target().uri();
        // The first card's URI must be an album in the router's catalogue; the URI itself is the
        // failure message.
        assertEquals(first, "album", core.catalogue().kind(first));
        List<HubsComponentModel> artists = section(builder.secondaryItems, "artists");
        // The artists section is read without a size check; index 1 is its row, and its first card
        // must be an artist.
        String artist = artists.get(1).children().get(0).target().uri();
        assertEquals(artist, "artist", core.catalogue().kind(artist));
    }

    private static HubsItemEvent tap(String id) {
        HubsComponentModel model = com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel.builder()
                .setId(id).setComponentId(HubsCollectionComponents.SHUFFLE_BUTTON).build();
        // Builds a minimal click event: position 0, a shuffle-button model with the given id, and
        // a child list holding only that model, mapped by identity.
        return new HubsItemEvent(0, model, HubsChildren.of(m -> m, java.util.Collections.singletonList(model)));
    }

    @Test
    public void importCardOpensTheLocalFilesFoldersPage() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Resolver resolver = new Resolver(core);
        CollectionHubsBuilder onPage = new CollectionHubsBuilder(activity, Flags.EMPTY, resolver, new FeatureIdentifier("collection"),
                new HomeFeedLoader(app, rxResolver, new ObjectMapperFactory()), "listener");
        // Position -1 with the "nux_import" target must start LocalFilesImportActivity with
        // "folders" as its EXTRA_PAGE extra.
        onPage.clickHandler.handleEvent(HubsTargets.create("nux_import"), -1, tap("card"));
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.spotify.mobile.android.spotlets.localfiles.activity.LocalFilesImportActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("folders", opened.getStringExtra(com.spotify.mobile.android.spotlets.localfiles.activity.LocalFilesImportActivity.EXTRA_PAGE));
    }

    @Test
    public void shufflePlayPlaysTheCollectionShuffled() {
        // After the looper is idled, the player state read back from the router must have a
        // context URI ending in ":collection" and must have shuffling turned on.
        builder.clickHandler.handleEvent(HubsTargets.create("shuffle_play"), -1, tap("card"));
        ShadowLooper.idleMainLooper();
        com.spotify.mobile.android.cosmos.player.v2.PlayerState state =
                new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(rxResolver).fetchPlayerState().toBlocking().first();
        assertTrue(state.contextUri(), state.contextUri().endsWith(":collection"));
        assertTrue(state.options().shufflingContext());
    }

    @Test
    public void anEmptySectionShowsNothing() {
        // No saved stations in the starting collection.
        assertTrue(section(builder.tertiaryItems, "stations").isEmpty());
    }

    @Test
    public void theContentListenerGathersTheSectionsIntoOnePage() {
        // Loads the page with the INITIAL trigger and keeps the last emitted model. The body must
        // hold at least four components, and at least one of them must be a row of cards.
        HubsViewModel page = last(new CollectionEventListener(builder).load("collection", HubsContentOperation.TriggerInfo.INITIAL));
        assertTrue(page.body().size() >= 4);
        boolean cards = false;
        for (HubsComponentModel model : page.body()) {
            cards |= HubsCollectionComponents.ROW.id().equals(model.componentId().id());
        }
        assertTrue(cards);
    }
}
