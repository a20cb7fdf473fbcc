/*
 * Shows the entries of one folder level and lets the user remove them from the rootlist. The
 * folder uri travels in the arguments from newInstance. onAttach injects the loader factory,
 * resolver and scheduler, onCreateView builds the title and list, and onStart loads the level
 * through FolderList. A tap maps the list position to a row, posts a remove request through the
 * resolver and reloads afterwards. Every load and removal is tracked in one CompositeSubscription
 * that onStop clears.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Edits a playlist folder: lists what it holds; tapping an entry takes it out of the rootlist, and
 * the list loads again.
 */
public class FolderEditFragment extends CellTrackingFragment {
    /**
     * Argument key holding the folder uri; newInstance writes it and load reads it.
     */
    static final String ARG_FOLDER = "folder_uri";

    /**
     * Set by injection in onAttach, so they are in place before onCreateView and onStart run.
     */
    FolderDataLoaderFactory folderDataLoaderFactory;
    Resolver resolver;
    /**
     * May be null; remove then runs the resolve on the subscribing thread, which is the main
     * thread of the click.
     */
    Scheduler scheduler;

    /**
     * Kept parallel to the adapter: index i here is the entry shown at list position i, which is
     * how a tap finds its Playlist2; both are cleared and filled together.
     */
    private final List<Playlist2> rows = new ArrayList<Playlist2>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ArrayAdapter<String> adapter;
    private TextView title;

    public static FolderEditFragment newInstance(String folderUri) {
        FolderEditFragment fragment = new FolderEditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FOLDER, folderUri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        PlaylistActivityInjection.injectFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(ctx);
        title.setTextSize(20f);
        root.addView(title);
        ListView list = new ListView(ctx);
        adapter = new ArrayAdapter<String>(ctx, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                remove(rows.get(position));
            }
        });
        root.addView(list);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        load();
    }

    @Override
    public void onStop() {
        // clear rather than unsubscribe keeps the composite usable, so the next onStart can add a
        // new load; it cancels any load or removal still in flight, so no reply reaches the views
        // after the fragment stops.
        subscriptions.clear();
        super.onStop();
    }

    void load() {
        // Without arguments the folder is null, which loads the rootlist's top level.
        String folder = getArguments() == null ? null : getArguments().getString(ARG_FOLDER);
        // Results move to the main thread because the callback changes the adapter and the title.
        subscriptions.add(FolderList.load(folderDataLoaderFactory, folder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlaylistItemsPage>() {
                    @Override
                    public void call(PlaylistItemsPage page) {
                        // Cleared before the null check, so a null page empties the list but keeps
                        // the last title.
                        rows.clear();
                        adapter.clear();
                        if (page == null) {
                            return;
                        }
                        title.setText(page.getName());
                        for (Playlist2 item : page.getItems()) {
                            // Null and header items are skipped in both lists, so rows and adapter
                            // stay the same length.
                            if (item != null && !item.isHeader()) {
                                rows.add(item);
                                adapter.add(item.getName());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // Only logs; the list keeps whatever it showed before.
                        Logger.error(error, "Could not load the folder", new Object[0]);
                    }
                }));
    }

    /** The request taking uri out of the rootlist, wherever it is. */
    static Request removeRequest(String uri) {
        // Builds the body {"operation":"remove","items":[uri]} and posts it, UTF-8 encoded, to the
        // rootlist endpoint; one uri per request.
        ObjectNode body = new ObjectMapper().createObjectNode();
        body.put("operation", "remove");
        body.putArray("items").add(uri);
        Request request = new Request(Request.POST, "sp://core-playlist/v1/rootlist");
        request.setBody(body.toString().getBytes(Charset.forName("UTF-8")));
        return request;
    }

    void remove(Playlist2 item) {
        // A folder row is removed by its folder's uri when it has folder data; any other row, or a
        // folder without it, by its own uri.
        final String uri = item.isFolder() && item.getFolder() != null ? item.getFolder().getUri() : item.getUri();
        // fromCallable defers the resolve until subscription, so the subscribeOn below decides
        // which thread does it.
        Observable<Response> call = Observable.fromCallable(new Callable<Response>() {
            @Override
            public Response call() throws Exception {
                return resolver.resolve(removeRequest(uri));
            }
        });
        if (scheduler != null) {
            call = call.subscribeOn(scheduler);
        }
        // Any response, whatever its status, reloads the list; only an error from the resolve is
        // logged without a reload.
        Subscription s = call.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                load();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Removing %s failed", uri);
            }
        });
        // Tracked so onStop cancels a pending removal and the reload it would start.
        subscriptions.add(s);
    }
}
