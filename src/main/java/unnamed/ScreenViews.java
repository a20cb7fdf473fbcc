package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * What the link screens made of a heading and rows share (ActivityFeedFragment and
 * RadioStationFragment; PremiumFragment and PartnerFragment use the page): the page under its
 * heading, the empty text, the list of rows, and a core resource followed while shown whose JSON
 * fills the rows.
 */
public final class ScreenViews {
    private ScreenViews() {
    }

    /** A page of views top to bottom, its heading (child 0) showing title. */
    public static LinearLayout page(Context context, CharSequence title) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView heading = new TextView(context);
        heading.setTextSize(22f);
        heading.setText(title);
        root.addView(heading);
        return root;
    }

    /** Adds the text shown instead of rows when there are none (hidden until then). */
    public static TextView addEmptyText(LinearLayout page) {
        TextView empty = new TextView(page.getContext());
        empty.setVisibility(View.GONE);
        page.addView(empty);
        return empty;
    }

    /** Adds the list of rows (one a line), filling the rest of page. */
    public static ListView addList(LinearLayout page, ArrayAdapter<String> rows) {
        ListView list = new ListView(page.getContext());
        list.setAdapter(rows);
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return list;
    }

    /** Shows text in empty, or hides it when text is null (there are rows). */
    public static void showEmpty(TextView empty, String text) {
        if (text != null) {
            empty.setText(text);
        }
        empty.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }

    /** The rows' texts, in order (none before the page is made). */
    public static List<String> texts(ArrayAdapter<String> rows) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            texts.add(rows.getItem(i));
        }
        return texts;
    }

    /**
     * Follows the core's resource at uri (named what in the log) on the main thread: each answer's
     * JSON goes to onJson; a failed or unreadable answer, or a failure to load, gives it null.
     */
    public static Subscription followJson(String uri, String what, Action1<JsonNode> onJson) {
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        return resolver.resolve(new Request(Request.SUB, uri))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onJson.call(json(response, what)),
                        error -> {
                            Logger.error(error, "Could not load %s", what);
                            onJson.call(null);
                        });
    }

    /** The answer's JSON; null (logged) when it failed or can't be read. */
    static JsonNode json(Response response, String what) {
        if (!response.isSuccess()) {
            Logger.warn("%s answered %d", what, response.getStatus());
            return null;
        }
        try {
            return JsonParcels.mapper().readTree(response.getBody());
        } catch (java.io.IOException e) {
            Logger.error(e, "Unreadable answer from %s", what);
            return null;
        }
    }
}
