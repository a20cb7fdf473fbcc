/*
 * Shows one artist's concerts as a list under a status line. onAttach injects the repository.
 * onViewCreated builds the presenter from the artist id in the page link and the geoname id of the
 * stored location, and passes it this fragment as its view. onStart and onStop subscribe and
 * unsubscribe the presenter to the session, and onDestroyView detaches it. The view methods below
 * put the events into the adapter and write loading, error, empty or artist text into the status
 * line. Tapping a row hands that event's poster concert to a freshly built result callback.
 */
package com.spotify.mobile.android.spotlets.eventshub.artistconcerts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.artist.uri.ArtistUri;
import com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;
import com.spotify.mobile.android.spotlets.eventshub.model.EventResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import unnamed.ArtistConcertsPresenter;
import unnamed.ArtistConcertsRepository;
import unnamed.ArtistConcertsView;
import unnamed.ConcertsListAdapter;
import unnamed.EventDispatcher;
import unnamed.HubsPageFragment;
import unnamed.LegacyInjector;
import unnamed.LocationStore;
import unnamed.NavigationObservableHolder;
import unnamed.ResultCallbackFactory;
import unnamed.ScreenFragment;
import unnamed.ServiceLocator;

/**
 * The concerts of one artist (its link is the artist's link with ":concerts"): the artist's
 * concerts near the user's chosen place first, then the others, each a row that opens the
 * concert's page. The repository comes from the activity's legacy injector (ArtistConcertsComponent)
 * when the screen is attached; the presenter loads once the session is logged in.
 */
public class ArtistConcertsFragment extends ScreenFragment implements ArtistConcertsView {
    /** Where the concerts come from; set by the screen's injector. */
    public ArtistConcertsRepository repository;
    /**
     * Built in onViewCreated and used by onStart, onStop and onDestroyView, so those callbacks
     * need the view to have been created first.
     */
    public ArtistConcertsPresenter presenter;
    /**
     * Replaced on every onCreateView; onData and the row click listener both read this field
     * rather than a captured copy.
     */
    public ConcertsListAdapter adapter;
    /**
     * Null until onCreateView runs, which is why state() checks it before writing.
     */
    private TextView stateView;

    /**
     * The flags and the page link travel as fragment arguments under ARG_FLAGS and ARG_URI.
     */
    public static ArtistConcertsFragment newInstance(Flags flags, String uri) {
        return withArguments(new ArtistConcertsFragment(), ARG_FLAGS, flags, ARG_URI, uri);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs only while repository is still null and only when the activity is an
        // InjectorHost. Otherwise the field must be set some other way before onViewCreated, which
        // calls it.
        if (repository == null && getActivity() instanceof HubsPageFragment.InjectorHost) {
            LegacyInjector injector = ((HubsPageFragment.InjectorHost) getActivity()).legacyInjector(this);
            // The host may hand back no injector, in which case nothing is injected here.
            if (injector != null) {
                injector.inject(this);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast expects the base view to be a LinearLayout; the status line and the list are
        // appended after the children it keeps.
        LinearLayout layout = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        // The base view's second line is the page's raw link: the page shows its title alone.
        layout.removeViewAt(1);
        Context context = inflater.getContext();
        stateView = new TextView(context);
        layout.addView(stateView);
        // Starts empty; onData fills it each time data arrives.
        adapter = new ConcertsListAdapter(context, new ArrayList<EventResult>());
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps to an event row, and onData only admits events whose poster
                // concert is non-null, so the click always passes a concert.
                showConcerts(adapter.getItem(position).getPosterConcertResult());
            }
        });
        // A height of 0 with weight 1 makes the list take whatever height the title and status
        // line leave.
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The artist id is parsed from the page's own link, and the place is the geoname id of the
        // location saved on the device.
        String artistId = new ArtistUri(getUri()).id;
        int place = new LocationStore(getActivity()).loadLocation().mGeonameId;
        // The fetch stream is created here with false as its last argument, together with the
        // session-state stream from the service locator, a new event dispatcher and the feature
        // id.
        presenter = new ArtistConcertsPresenter(this, repository.fetchArtistConcerts(artistId, place, false),
                ServiceLocator.get(NavigationObservableHolder.class).sessionState, new EventDispatcher(),
                getFeatureIdentifier());
    }

    @Override
    public String getTitle(Context context, Flags flags) {
        String title = super.getTitle(context, flags);
        // Only an empty base title is replaced by the fixed text.
        return title.isEmpty() ? "Concerts" : title;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribeToSession();
    }

    @Override
    public void onStop() {
        // Unsubscribing before super.onStop ends the session subscription while the fragment still
        // counts as started, matching the subscribe in onStart.
        presenter.unsubscribe();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Detached before the base view is torn down, because the view methods write into
        // stateView and the adapter.
        presenter.detach();
        super.onDestroyView();
    }

    private void state(String text) {
        // Drops text that arrives before onCreateView has created the status line.
        if (stateView != null) {
            stateView.setText(text);
        }
    }

    @Override
    public void onData(ArtistConcertsModel data) {
        // Only events with a concert to stand for them get a row.
        List<EventResult> events = new ArrayList<EventResult>();
        // For example, three events where the second has no poster concert give two rows; if every
        // event lacks one, the list empties and the empty message shows.
        for (EventResult event : data.getEvents()) {
            if (event.getPosterConcertResult() != null) {
                events.add(event);
            }
        }
        // Clearing first makes each delivery replace the rows instead of appending to them.
        adapter.clear();
        adapter.addAll(events);
        if (events.isEmpty()) {
            showEmptyState();
        } else {
            state(data.getArtist().getName());
        }
    }

    /** Opens the concert's page. */
    @Override
    public void showConcerts(ConcertResult concertResult) {
        // The activity is captured when the click happens, while the flags provider calls getFlags
        // only when the callback asks for them.
        final Context context = getActivity();
        // A new callback is built for each tap and immediately called with that concert.
        ResultCallbackFactory.create(new Provider<Context>() {
            @Override
            public Context get() {
                return context;
            }
        }, new Provider<Flags>() {
            @Override
            public Flags get() {
                return getFlags();
            }
        }).get().call(concertResult);
    }

    @Override
    public void showEmptyState() {
        state("No concerts announced");
    }

    /**
     * Session changes leave the page as it is.
     */
    @Override
    public void onSessionState(SessionState sessionState) {
    }

    @Override
    public void onError(Throwable error) {
        // Every load error shows the same fixed message; the throwable itself is not shown.
        showError();
    }

    @Override
    public void showError() {
        state("Concerts could not be loaded");
    }

    @Override
    public void showLoading() {
        state("Loading concerts");
    }
}
