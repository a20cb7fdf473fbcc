/*
 * Fetches media browser children through the MediaServiceSession and shows their titles on the
 * head unit through the MediaController. loadItems shows them as a bare choice set, while
 * loadChildren shows a full interaction whose presses go to BrowseItemClickListener. Both paths
 * cap results at 100 items, drop items whose normalized titles repeat, and normalize titles before
 * display. Pages are cached in pagesByKey with their interaction mode, and loadChildren serves a
 * cached page directly when deduping is asked for.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.service.media.browser.MediaBrowserItem;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Loads media browser items and presents them as choices, using references to relevant parts
 * of {@link SdlPlaybackPresenter}.
 */
public final class BrowseLoader2 {
    final LocalizedStrings localizer;
    final DeviceInfo config;
    final MediaController loader;
    final MediaServiceSession searchSource;
    final SdlPlaybackPresenter view;
    /**
     * Each entry holds the interaction mode and the item list whose indices match the choices
     * shown. Entries are only added here, never replaced or removed.
     */
    final Map<String, Pair2<Integer, List<MediaBrowserItem>>> pagesByKey = new HashMap<>();
    final String artistsRootId;
    final String albumsRootId;
    final String playlistsRootId;
    final String recentRootId;
    final String rootId;

    public BrowseLoader2(Context context, LocalizedStrings localizer, DeviceInfo config, MediaController controller, MediaServiceSession searchSource, SdlPlaybackPresenter view, ModelTools modelTools) {
        this.localizer = Preconditions2.checkNotNull(localizer);
        this.config = Preconditions2.checkNotNull(config);
        this.loader = Preconditions2.checkNotNull(controller);
        this.searchSource = Preconditions2.checkNotNull(searchSource);
        this.view = Preconditions2.checkNotNull(view);
        rootId = BrowseRoot.create(context, modelTools).id;
        artistsRootId = ArtistsBrowseRoot.create(context, modelTools).id;
        albumsRootId = AlbumsBrowseRoot.create(context, modelTools).id;
        playlistsRootId = PlaylistsBrowseRoot.create(context, modelTools).id;
        recentRootId = RecentBrowseRoot.create(context).id;
    }

    /**
     * Trims the title, strips combining marks when majorVersion is 1 or below, then cuts it to 60
     * characters. For example, " Café " becomes "Cafe" on version 1 and "Café" on later versions.
     */
    static String normalizeTitle(DeviceInfo config, String rawTitle) {
        String result = rawTitle.trim();
        if (config.majorVersion <= 1) {
            // Strip diacritics for major version 1 and below
            result = new String(Normalizer.normalize(result, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "").getBytes(TextEncoding.CHARSET), TextEncoding.CHARSET);
        }
        // The cut runs after stripping, so a 75-character title keeps its first 60 characters.
        if (result.length() > 60) {
            return result.substring(0, 60);
        }
        return result;
    }

    static List<MediaBrowserItem> limitItems(List<MediaBrowserItem> inbound) {
        // When there are more than 100 items, this returns a subList view of the first 100 rather
        // than a copy; smaller lists are returned unchanged.
        return inbound.size() > 100 ? inbound.subList(0, 100) : inbound;
    }

    /**
     * Keeps the first item for each normalized title, in input order. Items titled "Hits" and "
     * Hits " therefore yield only the first. Items are compared by the same normalization that is
     * shown to the user.
     */
    static List<MediaBrowserItem> dedupeItems(List<MediaBrowserItem> inbound, DeviceInfo config) {
        List<MediaBrowserItem> outbound = new ArrayList<>(inbound.size());
        HashSet<String> set = new HashSet<>(inbound.size());
        for (MediaBrowserItem item : inbound) {
            String newKey = normalizeTitle(config, item.title);
            if (!set.contains(newKey)) {
                set.add(newKey);
                outbound.add(item);
            }
        }
        return outbound;
    }

    /**
     * Loads the children of the given key, presents their titles as choices and caches the
     * result for the key once a choice set is created.
     */
    final void loadItems(final String key) {
        // The key goes to playItem with a null second argument, and the results are handled in the
        // callback below.
        searchSource.playItem(key, null, new BrowseResultCallback() {
            @Override
            public final void onResult(List<MediaBrowserItem> rawItems) {
                final List<MediaBrowserItem> lightItems = limitItems(rawItems);
                final List<MediaBrowserItem> items = dedupeItems(lightItems, config);
                List<String> titles = new ArrayList<>();
                for (MediaBrowserItem item : items) {
                    titles.add(normalizeTitle(config, item.title));
                }
                // Picking a specific choice does nothing here. Only onPressWithMode stores the
                // deduped list for the key, together with the reported mode.
                loader.createChoiceSet(titles, new ButtonEventHandler() {
                    @Override
                    public final void onPressWithModeAndId(int mode, int selection) {
                    }

                    @Override
                    public final void onPress() {
                    }

                    @Override
                    public final void onPressWithMode(int mode) {
                        if (!pagesByKey.containsKey(key)) {
                            pagesByKey.put(key, new Pair2<>(mode, items));
                        }
                    }
                });
            }

            @Override
            public final void onError(Throwable error) {
            }
        });
    }

    /**
     * Loads the children of the given key, or reuses the cached page, and presents them on the
     * view through an interaction.
     */
    final void loadChildren(final String key, final InteractionSpec context, final boolean dedupe) {
        // With dedupe set, a cached page skips both the fetch and the loading text and reshows the
        // stored mode and items. Without dedupe, the page is always fetched again.
        Pair2<Integer, List<MediaBrowserItem>> cachedResult = pagesByKey.get(key);
        if (dedupe && cachedResult != null) {
            BrowseItemClickListener clickListener = new BrowseItemClickListener(this, key, cachedResult.second, context, true);
            loader.performInteraction(cachedResult.first, context, clickListener);
            return;
        }

        // The loading text is shown before the fetch; if the fetch fails, the only action is a
        // view refresh.
        loader.showText(localizer.getString(R.string.loading), "");

        searchSource.playItem(key, null, new BrowseResultCallback() {
            @Override
            public final void onResult(List<MediaBrowserItem> rawItems) {
                final List<MediaBrowserItem> items = dedupeItems(limitItems(rawItems), config);
                List<String> titles = new ArrayList<>();
                for (MediaBrowserItem item : items) {
                    titles.add(normalizeTitle(config, item.title));
                }
                // The listener gets the same deduped list whose titles were shown, so a selection
                // index maps back to the matching item.
                BrowseItemClickListener clickListener = new BrowseItemClickListener(BrowseLoader2.this, key, items, context, dedupe);
                loader.createAndPerformInteraction(context, titles, clickListener);
            }

            @Override
            public final void onError(Throwable error) {
                view.refresh();
            }
        });
    }
}
