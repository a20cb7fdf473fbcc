/*
 * Hosts the local-files screen, built in code as a title, one tab per page, an empty-state text
 * and a list. onCreate builds the views, the store and the adapter, then shows the starting page;
 * showPage swaps in that page's loader, which fills the adapter through its callback. The core
 * connection is open from onStart to onStop, alongside a player-state subscription that tells the
 * store which track plays. onDestroy stops the loader and releases the connection, and the page
 * key travels in intents and saved state so the same tab comes back.
 */
package com.spotify.mobile.android.spotlets.localfiles.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.localfiles.adapter.ItemsFragmentAdapter$Page;
import com.spotify.mobile.android.spotlets.localfiles.model.LocalItem;
import com.spotify.mobile.android.util.loader.BaseDataLoader;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

import unnamed.FlagsHelper;
import unnamed.HostActivity;
import unnamed.ItemsLoader;
import unnamed.JsonParcels;
import unnamed.LocalAlbumsLoader;
import unnamed.LocalArtistsLoader;
import unnamed.LocalFilesAdapter;
import unnamed.LocalFilesLogger;
import unnamed.LocalFilesStore;
import unnamed.LocalItemList;
import unnamed.LocalSourcesLoader;
import unnamed.LocalTracksLoader;
import unnamed.RecentlyPlayedListener2;
import unnamed.ServiceLocator;

/**
 * The local-files import screen: the music found on the device that is not in the collection yet,
 * on four pages (songs, albums, artists, folders); tapping a row adds its tracks to the
 * collection (or removes them again).
 */
public class LocalFilesImportActivity extends HostActivity {
    public static final String EXTRA_PAGE = "local_files_page";
    public static final ViewUri VIEW_URI = ViewUri.create(ViewUri.SCHEME + "collection:local-files");

    /**
     * One tab view per page, filled in onCreate; the EnumMap keeps them in enum order so showPage
     * can mark the selected one.
     */
    private final Map<ItemsFragmentAdapter$Page, TextView> tabs = new EnumMap<ItemsFragmentAdapter$Page, TextView>(ItemsFragmentAdapter$Page.class);
    private ItemsFragmentAdapter$Page page;
    /**
     * The current page's loader, replaced on each showPage and stopped both before replacement and
     * in onDestroy.
     */
    private BaseDataLoader loader;
    private LocalFilesStore store;
    private LocalFilesAdapter adapter;
    private RecyclerView list;
    private TextView empty;
    private Subscription playerSubscription;
    /** The core connection the pages load through: connected from onStart to onStop. */
    private Resolver resolver;

    /** The intent that opens the screen on the page given. */
    public static Intent createIntent(Context context, Flags flags, ItemsFragmentAdapter$Page page) {
        Intent intent = new Intent(context, LocalFilesImportActivity.class);
        FlagsHelper.setFlags(intent, flags);
        // Only the page's key travels in the intent, and onCreate turns it back into a page with
        // fromKey.
        return intent.putExtra(EXTRA_PAGE, page.key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Flags flags = FlagsHelper.getFlags(this);
        // Saved state wins over the intent so a recreated screen keeps the tab last shown; a null
        // or unknown key falls back to the songs page through fromKey.
        String key = savedInstanceState != null ? savedInstanceState.getString(EXTRA_PAGE) : getIntent().getStringExtra(EXTRA_PAGE);
        page = ItemsFragmentAdapter$Page.fromKey(key);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(text("local_files_import_title", "Local files"));
        title.setTextSize(22f);
        root.addView(title);
        LinearLayout tabRow = new LinearLayout(this);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        for (final ItemsFragmentAdapter$Page p : ItemsFragmentAdapter$Page.values()) {
            TextView tab = new TextView(this);
            tab.setText(text("local_files_page_" + p.key, p.key));
            tab.setPadding(16, 16, 16, 16);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPage(p);
                }
            });
            tabs.put(p, tab);
            // Zero width with weight 1 splits the row equally among the four tabs.
            tabRow.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(tabRow);
        empty = new TextView(this);
        empty.setText(text("local_files_empty", "No music found on this device"));
        empty.setVisibility(View.GONE);
        root.addView(empty);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Zero height with weight 1 lets the list take all the height left below the title, tabs
        // and empty text.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // The resolver must exist before showPage runs, because showPage hands it to the new
        // loader.
        resolver = Cosmos.getResolver(this);
        store = new LocalFilesStore(this, flags, VIEW_URI);
        adapter = new LocalFilesAdapter(this, flags, store);
        list.setAdapter(adapter);
        new LocalFilesLogger(VIEW_URI).logEvent();
        showPage(page);
    }

    private String text(String name, String fallback) {
        // getIdentifier returns 0 when the app has no string of that name, so the given fallback
        // text is shown instead.
        int id = getResources().getIdentifier(name, "string", getPackageName());
        return id != 0 ? getString(id) : fallback;
    }

    /** The page shown. */
    public ItemsFragmentAdapter$Page getPage() {
        return page;
    }

    public LocalFilesAdapter getAdapter() {
        return adapter;
    }

    /** Shows a page: its loader subscribes to the core's list and fills the adapter. */
    @SuppressWarnings("unchecked")
    public void showPage(ItemsFragmentAdapter$Page next) {
        page = next;
        for (Map.Entry<ItemsFragmentAdapter$Page, TextView> tab : tabs.entrySet()) {
            tab.getValue().setSelected(tab.getKey() == next);
        }
        // Stopping the previous loader first keeps a page left behind from still writing its
        // results into the shared adapter.
        if (loader != null) {
            loader.stop();
        }
        ObjectMapper mapper = JsonParcels.mapper();
        // Keys map to loaders as b albums, c artists and d folders; a and any other page get the
        // tracks loader.
        switch (next) {
            case b:
                loader = new LocalAlbumsLoader(this, resolver, mapper);
                break;
            case c:
                loader = new LocalArtistsLoader(this, resolver, mapper);
                break;
            case d:
                loader = new LocalSourcesLoader(this, resolver, mapper);
                break;
            default:
                loader = new LocalTracksLoader(this, resolver, mapper);
                break;
        }
        // Clearing the adapter before loading hides the old page's rows until the new result
        // arrives.
        adapter.items = Arrays.<LocalItem>asList();
        adapter.notifyDataSetChanged();
        ((ItemsLoader<LocalItem, LocalItemList<LocalItem>, ?>) (ItemsLoader) loader).load(new RecentlyPlayedListener2<LocalItemList<LocalItem>>() {
            @Override
            public void onLoaded(Object result) {
                LocalItemList<LocalItem> items = (LocalItemList<LocalItem>) result;
                adapter.items = Arrays.asList(items.getItems());
                adapter.notifyDataSetChanged();
                // The result's loading flag becomes the store's syncing state on every result.
                store.setSyncing(items.isLoading());
                // The empty text shows only when the result has no rows.
                empty.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String errorCode) {
                Logger.warn("Local files of page %s failed: %s", page.key, errorCode);
                // On error the list is emptied and the empty text shown, so no stale rows remain
                // from an earlier result.
                adapter.items = Arrays.<LocalItem>asList();
                adapter.notifyDataSetChanged();
                empty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connecting here, with disconnect in onStop, keeps the core connection open only while
        // the screen is started.
        resolver.connect();
        playerSubscription = new RxPlayerState(ServiceLocator.get(RxResolver.class)).getPlayerState()
                .subscribe(new Action1<PlayerState>() {
                    @Override
                    public void call(PlayerState state) {
                        // The store gets a uri only while a track is playing; paused, stopped or
                        // trackless states send null.
                        store.setPlayingUri(state.isPlaying() && state.track() != null ? state.track().uri() : null);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.warn("Player state for local files failed: %s", error.getMessage());
                    }
                });
    }

    @Override
    protected void onStop() {
        // Unsubscribes before disconnecting; nulling the field lets a later onStop skip this step.
        if (playerSubscription != null) {
            playerSubscription.unsubscribe();
            playerSubscription = null;
        }
        resolver.disconnect();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is stored in the same bundle that onCreate reads the page back from.
        outState.putString(EXTRA_PAGE, page.key);
    }

    @Override
    protected void onDestroy() {
        if (loader != null) {
            loader.stop();
        }
        // Unhooks the adapter from the store before the resolver is destroyed, so store changes no
        // longer reach a finished screen.
        store.removeListener(adapter.changeListener);
        resolver.destroy();
        super.onDestroy();
    }
}
