/*
 * Builds a folder page in code (a title, an empty-state line and a list) and keeps a rows list in
 * step with the list adapter, so taps and long presses map positions to Playlist2 items.
 * loadFolder wires a FolderPagePresenter that reports back through onLoaded and onError. onLoaded
 * drops nulls and headers and hands the rest to showPlaylists, which rebuilds both lists and the
 * empty-state line. open turns a tapped row into an intent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;
import rx.functions.Func0;

/**
 * The page of a playlist folder (or the rootlist): its name and its entries, folders first as they
 * come, each with its subtitle; tapping one opens it. Loads through FolderPagePresenter (the full
 * listing, then the visible range) while the view is attached, and again whenever the core's
 * rootlist changes. Also shows any list of playlists (showPlaylists).
 */
public final class FolderPageView implements PageListener {
    private final Context context;
    private final Flags flags;
    private final LinearLayout root;
    private final TextView title;
    private final TextView empty;
    private final ArrayAdapter<String> adapter;
    /**
     * Same order and length as the adapter's strings; position i in the list is rows.get(i).
     */
    private final List<Playlist2> rows = new ArrayList<Playlist2>();
    /**
     * Null until loadFolder; a view filled only through showPlaylists never has one.
     */
    private FolderPagePresenter presenter;

    public FolderPageView(Context context, Flags flags, String fallbackTitle) {
        this.context = context;
        this.flags = flags;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setTextSize(22f);
        // Shown until a loaded page brings a non-empty name.
        title.setText(fallbackTitle == null ? "" : fallbackTitle);
        root.addView(title);
        empty = new TextView(context);
        // Hidden at first; showPlaylists and onError decide when it appears.
        empty.setVisibility(View.GONE);
        root.addView(empty);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(rows.get(position));
            }
        });
        // A long press on a playlist row opens its menu (PlaylistContextMenu): download, share,
        // collaborative, publish and, for the user's own, removing it from the user's playlists.
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Playlist2 item = rows.get(position);
                if (item.isFolder()) {
                    // Folders get no menu; returning false leaves the press unconsumed.
                    return false;
                }
                ViewUriRouter.showContextMenu(FolderPageView.this.context, new ItemListener<Playlist2>() {
                    @Override
                    public ContextMenu createContextMenu(Playlist2 playlist) {
                        return new PlaylistContextMenuBuilder(FolderPageView.this.context).forPage(playlist.getUri(), playlist.getName())
                                .withViewUri(com.spotify.music.libs.viewuri.ViewUri.create(playlist.getUri()))
                                .setOptionOne(true).setOptionTwo(true).build();
                    }
                }, item, com.spotify.music.libs.viewuri.ViewUri.create(item.getUri()));
                // true consumes the long press.
                return true;
            }
        });
        // MATCH_PARENT in this vertical layout lets the list take the space left below the title
        // and the empty line.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getView() {
        return root;
    }

    /** Loads folderUri (null: the whole rootlist) while the view is attached. */
    public FolderPageView loadFolder(final String folderUri) {
        // The providers look up the ServiceLocator on each get, so the resolver and mapper factory
        // are fetched when a loader is built, not when this method runs.
        final FolderDataLoaderFactory factory = new FolderDataLoaderFactory(new Provider<RxResolver>() {
            @Override
            public RxResolver get() {
                return ServiceLocator.get(RxResolver.class);
            }
        }, new Provider<ObjectMapperFactory>() {
            @Override
            public ObjectMapperFactory get() {
                return ServiceLocator.get(ObjectMapperFactory.class);
            }
        });
        // The presenter gets a Func0 rather than a loader, so each time it calls it a new loader
        // for folderUri is built.
        presenter = new FolderPagePresenter(new Func0<FolderDataLoader>() {
            @Override
            public FolderDataLoader call() {
                return factory.create(folderUri);
            }
        }, this);
        // Loading waits for attach; a view that is never attached never loads.
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                presenter.load();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detach cancels the load in flight; a later attach starts a fresh one.
                presenter.cancel();
            }
        });
        return this;
    }

    @Override
    public void onLoaded(PlaylistItemsPage page) {
        // An absent or empty name keeps the fallback or earlier title.
        if (page.getName() != null && !page.getName().isEmpty()) {
            title.setText(page.getName());
        }
        List<Playlist2> items = new ArrayList<Playlist2>();
        Playlist2[] all = page.getItems();
        for (int i = 0; i < all.length; i++) {
            // Null entries and headers never become rows.
            if (all[i] != null && !all[i].isHeader()) {
                items.add(all[i]);
            }
        }
        showPlaylists(items);
    }

    @Override
    public void onError(Throwable error) {
        // Rows already shown stay; only the empty line appears, with the error text.
        Logger.error(error, "Could not load the folder", new Object[0]);
        empty.setText("Could not load");
        empty.setVisibility(View.VISIBLE);
    }

    /** Shows these playlists and folders as the page's rows. */
    public void showPlaylists(List<Playlist2> playlists) {
        // Both lists are rebuilt from scratch, so a second call replaces rather than appends.
        rows.clear();
        adapter.clear();
        for (Playlist2 item : playlists) {
            rows.add(item);
            // Folders get no subtitle. A playlist "Mix" with subtitle "S" becomes "Mix\nS", one
            // with an empty subtitle just "Mix", and a folder "Road" shows as "Road ›".
            String subtitle = item.isFolder() ? "" : item.getSubtitle(flags, context);
            adapter.add(item.isFolder() ? item.getName() + " \u203a" : item.getName() + (subtitle.isEmpty() ? "" : "\n" + subtitle));
        }
        // The text is reset here so an earlier error message is replaced; it shows only when there
        // are no rows.
        empty.setText("No playlists");
        empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public List<Playlist2> getRows() {
        // The live list, not a copy; it changes on each showPlaylists.
        return rows;
    }

    /** Opens a row: a folder by its folder link, a playlist by its own. */
    void open(Playlist2 item) {
        // A folder opens by its folder's uri, a playlist by its target uri as the flags pick it; a
        // folder without folder data gives null.
        String uri = item.isFolder() ? (item.getFolder() == null ? null : item.getFolder().getUri()) : item.getTargetUri(flags);
        // A null or empty uri opens nothing.
        if (uri != null && !uri.isEmpty()) {
            context.startActivity(IntentFactory2.create(context, uri).withTitle(item.getName()).intent);
        }
    }
}
