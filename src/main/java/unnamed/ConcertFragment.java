/*
 * Shows one concert's page. onCreateView builds the views in code, works out the concert id, and
 * starts fetch on an io thread. fetch asks the concerts service for the concert as JSON and reads
 * it into a Page, which bind then writes into the title, venue, date and artists views on the main
 * thread. A failed request or unreadable JSON ends the stream with an error, and the title then
 * shows a stock unknown-name text. onDestroyView cancels the request, so a late answer never
 * reaches views that are gone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.eventshub.model.Artist;
import com.spotify.mobile.android.spotlets.eventshub.model.Concert;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * A concert's page (the link a concert row of the concerts pages opens): the concert read from the
 * concerts service, its title, venue and date, and the artists who play it; an artist opens the
 * artist's page.
 */
public class ConcertFragment extends ScreenFragment {
    public static ConcertFragment newInstance(Flags flags, String uri, String id) {
        return withArguments(new ConcertFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, uri, "id", id);
    }

    /** A concert and the artists who play it. */
    static final class Page {
        /**
         * The concert as the service sends it; bind reads only its Concert.
         */
        final ConcertResult result;
        /**
         * Read from the same JSON as result; empty when the JSON has no artists.
         */
        final List<Artist> artists;

        Page(ConcertResult result, List<Artist> artists) {
            this.result = result;
            this.artists = artists;
        }
    }

    /**
     * The running fetch; onDestroyView cancels it.
     */
    private Subscription subscription;
    TextView title;
    TextView venue;
    TextView date;
    LinearLayout artists;

    /** The concert's page from the concerts service; an unknown concert is an error. */
    static Observable<Page> fetch(String concertId) {
        final ObjectMapper mapper = new ArtistConcertsRepository(new JsonRequester()).objectMapper;
        Uri.Builder builder = Uri.parse("https://backend.example").buildUpon();
        // appendEncodedPath keeps the slashes of the fixed path, while appendPath escapes the id,
        // so an id with a slash or space stays one segment.
        builder.appendEncodedPath("concerts/v2/concerts/concert").appendPath(concertId);
        return JsonRequester.fetch(new RequestBuilder2().url(builder.build().toString()).build(), JsonNode.class, mapper)
                .map(new Func1<JsonNode, Page>() {
                    @Override
                    public Page call(JsonNode json) {
                        try {
                            List<Artist> artists = new ArrayList<Artist>();
                            // path returns a missing node instead of null when there is no
                            // "artists" field, and iterating that gives nothing, so artists stays
                            // empty.
                            for (JsonNode artist : json.path("artists")) {
                                artists.add(mapper.treeToValue(artist, Artist.class));
                            }
                            return new Page(mapper.treeToValue(json, ConcertResult.class), artists);
                        } catch (java.io.IOException e) {
                            // Jackson's read errors are IOExceptions; rethrowing them unchecked
                            // turns them into onError, which the error callback in onCreateView
                            // handles.
                            throw new IllegalStateException("Unreadable concert", e);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setTextSize(22f);
        title.setTypeface(null, Typeface.BOLD);
        venue = new TextView(context);
        date = new TextView(context);
        artists = new LinearLayout(context);
        artists.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        layout.addView(venue);
        layout.addView(date);
        layout.addView(artists);
        // The "id" argument wins; otherwise the id is the text after the URI's last colon, so
        // "x:concert:42" gives "42".
        String id = args().getString("id");
        if (id == null && getUri() != null) {
            id = getUri().substring(getUri().lastIndexOf(':') + 1);
        }
        // The request runs on an io thread, and results are moved to the main thread because bind
        // and the error callback touch views.
        subscription = fetch(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Page>() {
                    @Override
                    public void call(Page page) {
                        bind(page);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error("Concert %s could not be loaded: %s", new Object[]{getUri(), error.getMessage()});
                        title.setText(android.R.string.unknownName);
                    }
                });
        return layout;
    }

    void bind(Page page) {
        Concert concert = page.result.getConcert();
        title.setText(concert.getTitle());
        venue.setText(concert.getVenue());
        date.setText(formatDate(date.getContext(), concert.getDate()));
        // Clears the rows of any earlier bind so artists are not listed twice.
        artists.removeAllViews();
        for (final Artist artist : page.artists) {
            TextView row = new TextView(artists.getContext());
            row.setText(artist.getName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row keeps its own artist, so a tap opens that artist's page.
                    new EventsHubNavigator(getActivity()).navigate(artist.getUri());
                }
            });
            artists.addView(row);
        }
    }

    /** The concert's date and time in the device's formats, or the text as sent when it is no date. */
    static String formatDate(Context context, String value) {
        if (value == null) {
            return "";
        }
        try {
            // Without setLenient(false), parse reads from the start of the text and ignores what
            // follows the seconds; a value with only a day and no time fails here and is shown as
            // sent.
            Date when = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(value);
            return android.text.format.DateFormat.getMediumDateFormat(context).format(when) + " "
                    + android.text.format.DateFormat.getTimeFormat(context).format(when);
        } catch (ParseException e) {
            return value;
        }
    }

    @Override
    public void onDestroyView() {
        // Null when onCreateView never ran.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
