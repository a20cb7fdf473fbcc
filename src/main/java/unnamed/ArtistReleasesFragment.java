/*
 * Loads an artist's releases of one kind through the resolver, parses the JSON page, and builds a
 * grid or list adapter that becomes the list view's adapter. The view is built in code: a status
 * line, a filter box, a sort toggle and the list. onStart requests the page only while no adapter
 * is held, and the result reaches show on the main thread. Later starts reuse the held adapter,
 * and the sort choice and filter text are applied to every adapter that is attached.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.spotlets.artist.model.PreferRenderType;
import com.spotify.mobile.android.spotlets.artist.model.Release;
import com.spotify.mobile.android.spotlets.artist.util.ReleasesSortUtil;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The releases of one kind of an artist (its link is the artist's link with ":albums",
 * ":singles", ":appears_on" or ":compilations", see ArtistReleaseUri): the artist service's list,
 * shown as the grid of cards or the list of rows it prefers (GridReleasesAdapter,
 * ListReleasesAdapter), newest first or by name, filtered by the text typed. A tapped release opens
 * its page.
 */
public class ArtistReleasesFragment extends ScreenFragment {
    /**
     * Null until a load succeeds. It then outlives the view, so a recreated view reuses it instead
     * of loading again.
     */
    public SortableReleaseList releases;
    public ListView list;
    public TextView sort;
    public EditText filter;
    private TextView stateView;
    private Subscription subscription;
    /**
     * False sorts by year. The sort view toggles it, and show applies it to each adapter it
     * builds.
     */
    private boolean byName;

    public static ArtistReleasesFragment newInstance(String uri, String title, Flags flags) {
        return withArguments(new ArtistReleasesFragment(), ARG_URI, uri, ARG_TITLE, title, ARG_FLAGS, flags);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not the plain screen's layout, which shows the feature's name and the link as text.
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        stateView = new TextView(context);
        filter = new EditText(context);
        filter.setHint("Filter");
        // Edits made before the load finishes only stay in the box; show reads them when it builds
        // the adapter.
        filter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (releases != null) {
                    releases.setFilter(s.toString());
                }
            }
        });
        sort = new TextView(context);
        sort.setText("Sort by name");
        sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label names the option the next tap picks, so after switching to name order
                // it offers year.
                byName = !byName;
                sort.setText(byName ? "Sort by year" : "Sort by name");
                if (releases != null) {
                    releases.setSortOption(byName ? ReleasesSortUtil.SORT_BY_NAME : ReleasesSortUtil.SORT_BY_YEAR);
                }
            }
        });
        list = new ListView(context);
        layout.addView(stateView);
        layout.addView(filter);
        layout.addView(sort);
        // Height 0 with weight 1 lets the list take the space the other three views leave.
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (releases != null) {
            // A new view (back from the back stack) gets the loaded releases; a restart keeps its list.
            if (list.getAdapter() == null) {
                // The adapter takes the current filter box's text before it is attached.
                releases.setFilter(filter.getText().toString());
                list.setAdapter(releases.asListAdapter());
                stateView.setText(releases.asListAdapter().isEmpty() ? "No releases" : "");
            }
            // A held adapter means no new request, so later starts never reload the page.
            return;
        }
        stateView.setText("Loading releases");
        final ArtistReleaseUri link = new ArtistReleaseUri(getUri());
        Schedulers schedulers = ServiceLocator.get(Schedulers.class);
        // The path joins the link's artist id and its release type string. Parsing runs on the I/O
        // scheduler and show runs on the main one.
        subscription = ServiceLocator.get(RxResolver.class)
                .resolve(new Request(Request.GET, "hm://artist/v1/" + link.artistId + "/releases/" + link.releaseType.mReleaseType))
                .map(new Func1<Response, JsonNode>() {
                    @Override
                    public JsonNode call(Response response) {
                        // Any status other than 200, or a body that is not JSON, becomes an error,
                        // which reaches the error action and shows the failure text.
                        if (response.getStatus() != 200) {
                            throw new IllegalStateException("No releases for " + link);
                        }
                        try {
                            return JsonParcels.mapper().readTree(response.getBody());
                        } catch (java.io.IOException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                })
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(new Action1<JsonNode>() {
                    @Override
                    public void call(JsonNode page) {
                        show(link, page);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        stateView.setText("Releases could not be loaded");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing ends a pending load, so show is not called for a view that is gone;
        // subscription is only set once a load has started.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void show(ArtistReleaseUri link, JsonNode page) {
        Context context = getActivity();
        // With no activity the result is dropped and releases stays null, so the next start loads
        // again.
        if (context == null) {
            return;
        }
        List<Release> items = new ArrayList<Release>();
        // path returns a missing node rather than null, so a page without "releases" gives an
        // empty list, and absent fields read as empty text or 0.
        for (JsonNode release : page.path("releases")) {
            items.add(new Release(release.path("uri").asText(), release.path("name").asText(), null,
                    release.path("track_count").asInt(), release.path("year").asInt()));
        }
        ClickableViewFactory cards = new ClickableViewFactory(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only views tagged with a ReleaseTag open a page, namely the one for the tag's
                // uri.
                if (v.getTag() instanceof ReleaseTag && getActivity() != null) {
                    startActivity(IntentFactory2.create(getActivity(), ((ReleaseTag) v.getTag()).uri).intent);
                }
            }
        });
        ViewUri viewUri = getViewUri();
        // Only the LIST name gives rows; any other value, or none, gives the grid.
        if (PreferRenderType.LIST.name().equals(page.path("prefer_render_type").asText())) {
            releases = new ListReleasesAdapter(context, ImageLoaders.create(context), viewUri, link.releaseType, items, cards);
        } else {
            releases = new GridReleasesAdapter(context, ImageLoaders.create(context), viewUri, link.releaseType, items, cards);
        }
        // The sort and filter chosen while loading are applied before the adapter is attached.
        releases.setSortOption(byName ? ReleasesSortUtil.SORT_BY_NAME : ReleasesSortUtil.SORT_BY_YEAR);
        releases.setFilter(filter.getText().toString());
        list.setAdapter(releases.asListAdapter());
        // The empty text depends on the parsed items, not on what the filter leaves.
        stateView.setText(items.isEmpty() ? "No releases" : "");
    }
}
