/*
 * Exercises the artist concerts page and the list headers under Robolectric. The presenter and
 * repository run against a recording view. The fetched model is round-tripped through a Parcel and
 * rendered by the list adapter. The monthly-listeners, download, sponsorship and artist-row views
 * are driven directly through their setters and fields. setUp resets the native router and
 * registers a default HttpClientProvider factory before every test, so each fetch starts from
 * fresh shared state. Asynchronous results are awaited either on a TestSubscriber's terminal event
 * or by idling the main looper in a bounded polling loop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.MatrixCursor;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.ads.model.Sponsorship;
import com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;
import com.spotify.mobile.android.spotlets.eventshub.model.EventResult;
import com.spotify.mobile.android.ui.view.DownloadHeaderView;
import com.spotify.mobile.android.ui.view.MonthlyListenersView;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * The artist's concerts page (its presenter loading the artist's concerts from the concerts
 * service's stand-in), the concerts list rows, the parcelled artist model, and the headers of list
 * pages: monthly listeners, download and sponsorship.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtistConcertsPagesTest {
    /** An artist of the stand-in's catalogue with a concert near place 7000001 and one elsewhere. */
    private static final String ARTIST_ID = "u8jzPde0IgxLd6GncfBAep";
    /**
     * Place id passed to every concerts fetch in this class. The venues and titles asserted below
     * are the ones the repository returns for ARTIST_ID at this place.
     */
    private static final int PLACE = 7000001;

    private Application app;

    @Before
    public void setUp() {
        // Resetting before getInstance gives each test a new router instead of one still holding
        // state from an earlier test.
        app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        NativeRouter.getInstance(app);
        // Registers a factory that builds an HttpClientProvider with its default client, so
        // repository requests in these tests use an unmodified client.
        ServiceLocator.register(HttpClientProvider.class, new ServiceFactory<HttpClientProvider>() {
            @Override
            public HttpClientProvider create() {
                return new HttpClientProvider();
            }
        });
    }

    /**
     * Blocks until the stream terminates and fails the test on any error. It then returns the
     * first emitted model; a stream that completes empty makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private static ArtistConcertsModel fetch(String artistId, boolean nearOnly) {
        TestSubscriber<ArtistConcertsModel> subscriber = new TestSubscriber<>();
        new ArtistConcertsRepository(new JsonRequester()).fetchArtistConcerts(artistId, PLACE, nearOnly).subscribe(subscriber);
        subscriber.awaitTerminalEvent();
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    /** The page's view as the presenter drives it. */
    static final class ConcertsView implements ArtistConcertsView {
        /**
         * Names of the callbacks in the order they arrive. showConcerts and showEmptyState record
         * nothing, so sequence assertions ignore them.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Last model passed to onData; the polling loop below stops once it is non-null.
         */
        ArtistConcertsModel data;

        @Override public void onData(ArtistConcertsModel data) { this.data = data; calls.add("data"); }
        @Override public void onError(Throwable error) { calls.add("error"); }
        @Override public void onSessionState(SessionState sessionState) { calls.add("session"); }
        @Override public void showError() { calls.add("show-error"); }
        @Override public void showLoading() { calls.add("loading"); }
        @Override public void showConcerts(ConcertResult concertResult) { }
        @Override public void showEmptyState() { }
    }

    @Test
    public void theArtistsConcertsPageLoadsTheArtistsConcertsAndLogsItsImpression() {
        ConcertsView view = new ConcertsView();
        Observable<ArtistConcertsModel> data = new ArtistConcertsRepository(new JsonRequester())
                .fetchArtistConcerts(ARTIST_ID, PLACE, false);
        // The session is a one-item observable of a logged-in state. subscribeToSession starts the
        // presenter, and the test expects showLoading before the data arrives.
        ArtistConcertsPresenter presenter = new ArtistConcertsPresenter(view, data,
                Observable.just(SessionState.builder().loggedIn(true).build()), new EventDispatcher(),
                FeatureIdentifiers.NFT_ARTIST);
        presenter.subscribeToSession();
        // Polls at most 300 times, idling the main looper and then sleeping 10 ms each round. That
        // bounds the wait at roughly 3 seconds, after which the null check fails.
        for (int i = 0; i < 300 && view.data == null; i++) {
            ShadowLooper.idleMainLooper();
            sleep(10);
        }
        assertNotNull("the concerts arrived", view.data);
        assertEquals("loading", view.calls.get(0));
        assertEquals("Marrow Lane", view.data.getArtist().getName());
        // concertsUri is set by the presenter once data is loaded, and must end with the artist's
        // concerts path; the message shows the actual URI on failure.
        assertTrue(presenter.concertsUri, presenter.concertsUri.endsWith("artist:" + ARTIST_ID + ":concerts"));
        // Only the most recently logged event is inspected, so the page impression must be the
        // last event logged in this flow.
        Event2 last = EventLogger3.recentEvents().get(EventLogger3.recentEvents().size() - 1);
        assertEquals(presenter.concertsUri, last.getParameter("item_uri"));
        assertEquals("page", last.getParameter("impression_type"));
    }

    @Test
    public void aPageWithoutSessionShowsTheErrorAndLoadsNothing() {
        ConcertsView view = new ConcertsView();
        // The data stream fails if anyone subscribes to it, so a load attempt would show up as an
        // "error" entry in the recorded calls.
        ArtistConcertsPresenter presenter = new ArtistConcertsPresenter(view,
                Observable.<ArtistConcertsModel>error(new AssertionError("must not load")),
                Observable.just(SessionState.builder().loggedIn(false).build()), new EventDispatcher(),
                FeatureIdentifiers.NFT_ARTIST);
        presenter.subscribeToSession();
        ShadowLooper.idleMainLooper();
        // The exact list proves that showError comes before onSessionState and that neither
        // "loading" nor "error" was recorded for a logged-out session.
        assertEquals("[show-error, session]", view.calls.toString());
        assertNull(presenter.concertsUri);
    }

    @Test
    public void theArtistsConcertsSurviveAParcelWithTheirArtistAndEvents() {
        ArtistConcertsModel model = fetch(ARTIST_ID, false);
        Parcel parcel = Parcel.obtain();
        // Flag 0 writes the plain form; the copy must match field by field.
        model.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; otherwise createFromParcel would begin at the end
        // of what was just written.
        parcel.setDataPosition(0);
        ArtistConcertsModel copy = ArtistConcertsModel.CREATOR.createFromParcel(parcel);
        // Recycled only after the copy is built, since the copy is read from this parcel.
        parcel.recycle();
        assertEquals(model.getArtist().getUri(), copy.getArtist().getUri());
        assertEquals(model.getUserLocation(), copy.getUserLocation());
        assertEquals(model.getEvents().size(), copy.getEvents().size());
        EventResult first = copy.getEvents().get(0);
        assertEquals(model.getEvents().get(0).getSourceType(), first.getSourceType());
        assertEquals(model.getEvents().get(0).getArtists(), first.getArtists());
        assertEquals("Marrow Lane at the Boathouse", first.getConcerts().get(0).getConcert().getTitle());
        assertEquals(model.getEvents().get(0).getConcerts().get(0).getConcert().getDate(),
                first.getConcerts().get(0).getConcert().getDate());
    }

    @Test
    public void theConcertsListShowsEachEventsPosterConcertWithItsVenueDateAndTheOthersCount() {
        List<EventResult> events = fetch(ARTIST_ID, false).getEvents();
        ConcertsListAdapter adapter = new ConcertsListAdapter(app, events);
        // A null convert view makes the adapter inflate a new row for the first event.
        View row = adapter.getView(0, null, new FrameLayout(app));
        ArtistCardHolder card = ViewHolders.get(row, ArtistCardHolder.class);
        assertNotNull(card);
        assertEquals("Marrow Lane at the Boathouse", card.getTextView().getText().toString());
        String metadata = card.getSubtitleView().getText().toString();
        // The subtitle is venue and city, a bullet (U+2022) separator, then the date, so only its
        // prefix and the year are checked.
        assertTrue(metadata, metadata.startsWith("The Boathouse, Harbourton \u2022 "));
        assertTrue(metadata, metadata.contains("2027"));
        // A "+" would add the count of an event's further concerts; the first event holds a single
        // concert, so none appears.
        assertFalse("a single concert names no others", metadata.contains("+"));
        // A default-built EventResult has no poster concert and gives an empty metadata string
        // rather than throwing.
        assertNull(new EventResult().getPosterConcertResult());
        assertEquals("", new EventResult().getMetadata(app));
    }

    @Test
    public void monthlyListenersShowTheGroupedCountAndTheChartPlaceOnlyWhenKnown() {
        MonthlyListenersView view = new MonthlyListenersView(app);
        // Count 1234567 with chart position 12: both the view and its chart place are visible.
        view.setMonthlyListeners(1234567, 12);
        assertEquals(View.VISIBLE, view.getVisibility());
        // The expected text is formatted with the default locale's integer grouping (for example
        // 1,234,567 in US English), so the assertion holds under any test locale.
        assertEquals(java.text.NumberFormat.getIntegerInstance().format(1234567), view.countView.getText().toString());
        assertEquals(View.VISIBLE, view.chartPositionView.getVisibility());
        assertTrue(view.chartPositionView.getText().toString().startsWith("#12"));
        // A negative chart position hides only the chart view; the count stays shown.
        view.setMonthlyListeners(10, -1);
        assertEquals(View.GONE, view.chartPositionView.getVisibility());
        // A negative count hides the whole view.
        view.setMonthlyListeners(-1, -1);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void theDownloadSwitchTellsTheListenerOnlyWhenTheUserFlipsIt() {
        // Built with null for both extra arguments; the test only touches the toggle, progress
        // text and visibility.
        DownloadHeaderView header = DownloadHeaderViews.create(app, null, null);
        final List<Boolean> toggled = new ArrayList<>();
        header.offlineToggledListener = new OfflineToggleListener() {
            @Override
            public void onOfflineToggled(boolean checked) {
                toggled.add(checked);
            }
        };
        // Progress 10 total, 4 done reads "Downloading 4 of 10" and turns the toggle on. The
        // listener must not hear of this programmatic change.
        header.setProgress(10, 4);
        assertTrue("marked for download", header.isDownloadEnabled());
        assertEquals("Downloading 4 of 10", header.progressView.getText().toString());
        assertTrue("the list's own state is not a user's flip", toggled.isEmpty());
        // The click flips the checked toggle off, so the listener gets exactly one false.
        header.toggle.performClick();
        assertEquals("[false]", toggled.toString());
        // When done equals total, as in 3 of 3, the text becomes "Downloaded".
        header.setProgress(3, 3);
        assertEquals("Downloaded", header.progressView.getText().toString());

        // Disabling hides the header. Setting forceVisible and calling updateState shows it again,
        // but with the toggle disabled.
        header.setEnabled(false);
        assertEquals(View.GONE, header.getVisibility());
        header.forceVisible = true;
        header.updateState();
        assertEquals(View.VISIBLE, header.getVisibility());
        assertFalse(header.toggle.isEnabled());
    }

    @Test
    public void aSponsoredPageCountsItsImpressionOnceEvenWhenRecreated() {
        // Unix time in seconds. The sponsorship starts 60 seconds earlier with end_time 0, and
        // getSponsorship must still return it.
        long now = System.currentTimeMillis() / 1000L;
        SponsorshipManager manager = new SponsorshipManager(app);
        // enabled and sponsorships are set directly, so no fetch is needed.
        manager.enabled = true;
        manager.sponsorships = sponsorships("{\"sponsorships\":[{\"id\":\"s1\",\"context_uri\":\"ctx:sponsored\",\"start_time\":"
                + (now - 60) + ",\"end_time\":0}]}");
        SponsorshipViewModel viewModel = new SponsorshipViewModel(manager);
        viewModel.contextUri = "ctx:sponsored";
        Sponsorship sponsorship = viewModel.getSponsorship();
        assertNotNull(sponsorship);
        assertFalse(sponsorship.isDisplayed());
        // The first showing of a sponsored header returns true and marks the sponsorship
        // displayed; the second call returns false.
        assertTrue(viewModel.onHeaderShown());
        assertTrue(sponsorship.isDisplayed());
        assertFalse("counted once", viewModel.onHeaderShown());

        SponsorshipViewModel recreated = new SponsorshipViewModel(manager);
        recreated.contextUri = "ctx:sponsored";
        // Copies the logged flag as a restored page would, so the new view model does not log the
        // impression again.
        recreated.setImpressionLogged(viewModel.isImpressionLogged());
        assertFalse("the restored page does not count again", recreated.onHeaderShown());

        SponsorshipViewModel other = new SponsorshipViewModel(manager);
        other.contextUri = "ctx:plain";
        assertFalse("no sponsorship, no impression", other.onHeaderShown());
        assertFalse(other.isImpressionLogged());
        // Cancels the manager's refresh before the test ends.
        manager.cancelRefresh();
    }

    @Test
    public void theSponsoredHeaderOpensNothingBeforeTheSponsorsLinkArrives() {
        SponsoredHeaderView header = new SponsoredHeaderView(app);
        // With clickUrl unset, openClickUrl returns false and starts nothing.
        assertFalse(header.openClickUrl());
        header.clickUrl = "https://example.com/sponsor";
        // Once the URL is set, it returns true and starts an activity whose data is that URL.
        assertTrue(header.openClickUrl());
        assertEquals("https://example.com/sponsor", org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()
                .getData().toString());
    }

    @Test
    public void theArtistRowsShowEachArtistTaggedAndMarkTheSelectedOne() {
        // Registers the image-loader provider that row binding looks up.
        ServiceLocator.register(PicassoProvider.class, new ServiceModule2$23(app));
        String marrow = ViewUri.SCHEME + "artist:" + ARTIST_ID;
        String orbit = ViewUri.SCHEME + "artist:isAjIhKtJ0RlgLKOmxgJTe";
        MatrixCursor cursor = new MatrixCursor(new String[] {ArtistCursors.COLUMN_URI, ArtistCursors.COLUMN_NAME,
                ArtistCursors.COLUMN_TRACK_COUNT, ArtistCursors.COLUMN_IN_COLLECTION, ArtistCursors.COLUMN_ACTIVE});
        // Row values are URI, name, track count, in-collection flag and active flag. The second
        // row is active and not in the collection.
        cursor.addRow(new Object[] {marrow, "Marrow Lane", 3, 1, 0});
        cursor.addRow(new Object[] {orbit, "Quiet Orbit", 0, 0, 1});
        ArtistAdapter adapter = new ArtistAdapter(app, Flags.EMPTY, null);
        adapter.swapCursor(cursor);
        // Marks the second artist as selected, so only its row should be activated.
        adapter.selectedUri = orbit;
        assertEquals(2, adapter.getItemCount());

        RecyclerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        // Binds position 1, then rebinds the same holder with position 0. This checks that
        // activation and the tag are replaced, not kept from the earlier bind.
        adapter.bindRow(holder, 1, (android.database.Cursor) adapter.getCursorAt(1));
        RowView row = (RowView) ((ViewHolder<?>) holder).row;
        assertEquals("Quiet Orbit", row.getTitleView().getText().toString());
        // The row's tag is an Artist built from the cursor row: uri, active flag, count and
        // collection flag.
        com.spotify.mobile.android.model.Artist tagged = (com.spotify.mobile.android.model.Artist) row.getView().getTag();
        assertEquals(orbit, tagged.uri);
        assertTrue("playing", tagged.active);
        assertTrue("the selected artist", row.getView().isActivated());
        // The long-press handler is stored under LongClickListener.TAG_KEY.
        assertTrue(row.getView().getTag(LongClickListener.TAG_KEY) instanceof LongPressHandler);

        adapter.bindRow(holder, 0, (android.database.Cursor) adapter.getCursorAt(0));
        assertEquals("Marrow Lane", row.getTitleView().getText().toString());
        // Rebinding to the unselected artist clears the activation set by the previous bind.
        assertFalse(row.getView().isActivated());
        assertEquals(3, ((com.spotify.mobile.android.model.Artist) row.getView().getTag()).count);
        assertTrue(((com.spotify.mobile.android.model.Artist) row.getView().getTag()).inCollection);
    }

    /**
     * Parses the JSON with Jackson. An IOException becomes an AssertionError, so callers need no
     * throws clause.
     */
    private static com.spotify.mobile.android.spotlets.ads.model.Sponsorships sponsorships(String json) {
        try {
            return new com.fasterxml.jackson.databind.ObjectMapper().readValue(json,
                    com.spotify.mobile.android.spotlets.ads.model.Sponsorships.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * An interruption fails the test instead of being swallowed.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
