/*
 * Searches places for the concerts pages and lets the user pick one. Every edit of the query field
 * goes into the queries subject; the presenter's queryFilter decides which texts are searched, its
 * searchFunction searches on an io thread, and its resultObserver gets the results on the main
 * thread. The presenter calls back into the show methods here, which refill the list and the state
 * line under the field. Picking a row saves the place in LocationStore and opens the concerts
 * page. The search subscription is kept on the presenter and cancelled in onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.eventshub.locationsearch.model.Location;
import com.spotify.mobile.android.spotlets.eventshub.locationsearch.model.LocationsHolder;
import com.spotify.music.libs.viewuri.ViewUri;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The concerts location search: what the user types is searched (LocationSearchPresenter: three
 * characters or more) among the concerts service's places, and the places found are listed
 * (LocationAdapter). Choosing one keeps it (LocationStore) and opens the concerts hub near it.
 */
public class ConcertLocationFragment extends ScreenFragment implements LocationSearchView, LocationSearchCallbacks {
    public static ConcertLocationFragment newInstance(Flags flags) {
        return withArguments(new ConcertLocationFragment(), ScreenFragment.ARG_FLAGS, flags);
    }

    LocationSearchPresenter presenter;
    private LocationStore locationStore;
    /**
     * Carries each edited query text into the search chain built in onCreateView.
     */
    private final PublishSubject<String> queries = PublishSubject.create();
    EditText query;
    TextView state;
    LocationAdapter adapter;

    @Override
    public String getTitle(Context context, Flags flags) {
        String title = super.getTitle(context, flags);
        // Falls back to a fixed title when the screen's own title is empty.
        return title.isEmpty() ? "Concerts location" : title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(context);
        query.setSingleLine(true);
        query.setHint("City");
        state = new TextView(context);
        adapter = new LocationAdapter(context);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        layout.addView(query);
        layout.addView(state);
        // A height of 0 with weight 1 gives the list all the height the field and state line leave
        // free.
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        locationStore = new LocationStore(context);
        // The fragment is passed twice, once as the view and once as the callbacks.
        presenter = new LocationSearchPresenter(this, new ArtistConcertsRepository(new JsonRequester()), locationStore,
                new Analytics(), this);
        final Func1<String, Observable<LocationsHolder>> search = presenter.searchFunction;
        // switchMap drops the search of an older query when a newer one arrives, so slow results
        // never replace newer ones.
        presenter.subscription = queries.filter(presenter.queryFilter).switchMap(new Func1<String, Observable<LocationsHolder>>() {
            @Override
            public Observable<LocationsHolder> call(String text) {
                // subscribeOn is applied per search, so each search runs on an io thread while the
                // text edits stay on the main thread.
                return search.call(text).subscribeOn(Schedulers.io()).onErrorResumeNext(new Func1<Throwable, Observable<LocationsHolder>>() {
                    @Override
                    public Observable<LocationsHolder> call(Throwable error) {
                        // A failed search shows the error and leaves the search open for the next query.
                        showError();
                        return Observable.empty();
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(presenter.resultObserver);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (text.isEmpty()) {
                    // An empty field clears the presenter's query and has it show its empty state
                    // at once; the text is still sent on, where the filter decides about it.
                    presenter.query = null;
                    presenter.showResults();
                }
                // Sent after every edit, so each keystroke can start a new search.
                queries.onNext(text);
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(adapter.getItem(position));
            }
        });
        showQueryHint();
        return layout;
    }

    /** Keeps the place and opens the concerts near it. */
    void choose(Location location) {
        // The place is saved before navigating, so the concerts page can read it when it opens.
        locationStore.saveLocation(location);
        new EventsHubNavigator(getActivity()).navigate(ViewUri.SCHEME + "concerts");
    }

    @Override
    public void onDestroyView() {
        // presenter is null if the view was never made; unsubscribing ends any search still
        // running.
        if (presenter != null && presenter.subscription != null) {
            presenter.subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void showPlaces(java.util.List<Location> places, String text) {
        // Clears the adapter before adding, so the list holds only the newest places.
        adapter.clear();
        adapter.addAll(places);
        state.setText(text);
    }

    @Override
    public void showQueryHint() {
        showPlaces(java.util.Collections.<Location>emptyList(), "Search for a city to see its concerts");
    }

    @Override
    public void showNoResults() {
        showPlaces(java.util.Collections.<Location>emptyList(), "No places found");
    }

    @Override
    public void showLocations(LocationsHolder holder) {
        showPlaces(holder.getLocations(), "");
    }

    @Override
    public void showError() {
        // showError may run on the search's io thread, so it posts the change to the view's
        // thread; it does nothing once the view was never made.
        if (state != null) {
            state.post(new Runnable() {
                @Override
                public void run() {
                    showPlaces(java.util.Collections.<Location>emptyList(), "Places could not be searched");
                }
            });
        }
    }
}
