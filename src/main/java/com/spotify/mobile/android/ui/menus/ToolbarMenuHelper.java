package com.spotify.mobile.android.ui.menus;

import android.content.Context;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import unnamed.ContextMenuBuilder;
import unnamed.ContextMenuItem;
import unnamed.RefreshCallback;
import unnamed.SpotifyIconDrawable;

/**
 * Adds the standard entries of a page's toolbar (options) menu: shuffle play, download, share,
 * follow, radio, refresh, link and toggles. The entries' jobs run like the context menu's
 * (ContextMenuHelper): through the cosmos router or by starting the screen that does them.
 */
public final class ToolbarMenuHelper {

    public static final int ID_SHUFFLE_PLAY = 0x7f0e2001;
    public static final int ID_DOWNLOAD = 0x7f0e2002;
    public static final int ID_SHARE = 0x7f0e2003;
    public static final int ID_FOLLOW = 0x7f0e2004;
    public static final int ID_START_RADIO = 0x7f0e2005;
    public static final int ID_REFRESH = 0x7f0e2006;
    public static final int ID_LINK = 0x7f0e2007;
    public static final int ID_SUBTITLE = 0x7f0e2008;
    public static final int ID_CONTEXT = 0x7f0e2009;
    public static final int ID_TOGGLE = 0x7f0e200a;
    public static final int ID_SETTINGS = 0x7f0e200b;

    private ToolbarMenuHelper() {
    }

    static ContextMenuHelper actions(Context context, ViewUri viewUri) {
        return new ContextMenuHelper(context, viewUri, ViewUris.SubView.NONE, new ContextMenuViewModel());
    }

    static String text(Context context, String name, String fallback) {
        return actions(context, null).text(name, fallback);
    }

    private static void action(ContextMenuBuilder menu, int id, CharSequence text, SpotifyIconV2 icon, Runnable onClick) {
        menu.addAction(id, text).setIcon(icon == null ? null : new SpotifyIconDrawable(menu.getContext(), icon))
                .setOnClick(onClick);
    }

    /** The shuffle play button shown in the toolbar; its view is returned so the page can bind it. */
    public static View addShufflePlayButton(ContextMenuBuilder menu, View.OnClickListener onClick) {
        Button button = new Button(menu.getContext());
        button.setText(text(menu.getContext(), "toolbar_shuffle_play", "Shuffle Play"));
        button.setOnClickListener(onClick);
        menu.addAction(ID_SHUFFLE_PLAY, button.getText()).setActionView(button);
        return button;
    }

    /** A button with the given text and id in the toolbar; its view is returned. */
    public static View addButton(ContextMenuBuilder menu, int textRes, int id, SpotifyIconV2 icon,
            View.OnClickListener onClick) {
        Button button = new Button(menu.getContext());
        button.setId(id);
        button.setText(textRes);
        button.setOnClickListener(onClick);
        menu.addAction(id, button.getText()).setActionView(button);
        return button;
    }

    /** The same button on a plain options menu (action view of a new item). */
    public static View addButton(Menu menu, int textRes, int id, SpotifyIconV2 icon, View.OnClickListener onClick) {
        MenuItem item = menu.add(Menu.NONE, id, Menu.NONE, textRes);
        Context context = menu instanceof unnamed.ToolbarMenu ? ((unnamed.ToolbarMenu) menu).getContext() : null;
        if (context == null) {
            return null;
        }
        Button button = new Button(context);
        button.setId(id);
        button.setText(textRes);
        button.setOnClickListener(onClick);
        item.setActionView(button);
        return button;
    }

    /**
     * "Download" while not all items are offline (range < total), "Remove download" once they are;
     * the matching callback runs on click.
     */
    public static void addDownloadItem(ContextMenuBuilder menu, ViewUri viewUri, int total, int range,
            Runnable download, Runnable removeDownload) {
        boolean downloaded = total > 0 && range >= total;
        action(menu, ID_DOWNLOAD, downloaded
                ? text(menu.getContext(), "toolbar_remove_download", "Remove Download")
                : text(menu.getContext(), "toolbar_download", "Download"),
                downloaded ? SpotifyIconV2.OFFLINE : SpotifyIconV2.DOWNLOAD, downloaded ? removeDownload : download);
    }

    /** A two-state toggle entry with the given text; on or off runs depending on the counts. */
    public static void addToggle(ContextMenuBuilder menu, ViewUri viewUri, int total, int range, int textRes,
            Runnable on, Runnable off) {
        final boolean isOn = total > 0 && range >= total;
        action(menu, ID_TOGGLE, menu.getContext().getString(textRes), isOn ? SpotifyIconV2.CHECK : SpotifyIconV2.PLUS,
                isOn ? off : on);
    }

    public static void addShareItem(ContextMenuBuilder menu, final ViewUri viewUri, final String title,
            final String subtitle, Uri imageUri, final String uri, final Flags flags) {
        final Context context = menu.getContext();
        action(menu, ID_SHARE, text(context, "toolbar_share", "Share"), SpotifyIconV2.MORE, new Runnable() {
            @Override
            public void run() {
                actions(context, viewUri).share(title, subtitle, uri, null, flags);
            }
        });
    }

    public static void addShare(ContextMenuBuilder menu, ViewUri viewUri, String title, String subtitle, Uri imageUri,
            String uri, Flags flags) {
        addShareItem(menu, viewUri, title, subtitle, imageUri, uri, flags);
    }

    /** Follow / unfollow of the page's entity. */
    public static void addFollowItem(ContextMenuBuilder menu, final ViewUri viewUri, final String uri,
            final boolean following, Flags flags) {
        final Context context = menu.getContext();
        action(menu, ID_FOLLOW, following ? text(context, "toolbar_unfollow", "Unfollow")
                : text(context, "toolbar_follow", "Follow"), following ? SpotifyIconV2.CHECK : SpotifyIconV2.PLUS,
                new Runnable() {
                    @Override
                    public void run() {
                        actions(context, viewUri).setFollowing(uri, !following);
                    }
                });
    }

    public static void addFollow(ContextMenuBuilder menu, ViewUri viewUri, String uri, boolean following, Flags flags) {
        addFollowItem(menu, viewUri, uri, following, flags);
    }

    /** Follow toggle whose job the page does itself (callback). */
    public static void addFollowToggle(ContextMenuBuilder menu, boolean following, Flags flags,
            final RefreshCallback callback) {
        Context context = menu.getContext();
        action(menu, ID_FOLLOW, following ? text(context, "toolbar_unfollow", "Unfollow")
                : text(context, "toolbar_follow", "Follow"), following ? SpotifyIconV2.CHECK : SpotifyIconV2.PLUS,
                new Runnable() {
                    @Override
                    public void run() {
                        callback.refresh();
                    }
                });
    }

    /** "Start radio" from the entity: opens its radio link. */
    public static void addStartRadio(ContextMenuBuilder menu, final String uri, String title, Flags flags) {
        final Context context = menu.getContext();
        action(menu, ID_START_RADIO, text(context, "toolbar_start_radio", "Start Radio"), SpotifyIconV2.PLAY,
                new Runnable() {
                    @Override
                    public void run() {
                        actions(context, null).openUri(radioUri(uri));
                    }
                });
    }

    /** The radio link of an entity URI: scheme:radio:kind:id. */
    public static String radioUri(String uri) {
        String scheme = ViewUri.SCHEME;
        return uri.startsWith(scheme) ? scheme + "radio:" + uri.substring(scheme.length()) : uri;
    }

    /** "Copy link" of the page's web address. */
    public static void addLink(ContextMenuBuilder menu, final ViewUri viewUri, final String url) {
        final Context context = menu.getContext();
        action(menu, ID_LINK, text(context, "toolbar_copy_link", "Copy Link"), SpotifyIconV2.EDIT, new Runnable() {
            @Override
            public void run() {
                actions(context, viewUri).copyToClipboard(url);
            }
        });
    }

    /** Refresh entry (enabled while state is true); the page's callback does the refresh. */
    public static void addRefreshItem(ContextMenuBuilder menu, boolean enabled, Flags flags,
            final RefreshCallback callback) {
        ContextMenuItem item = menu.addMenuItem(ID_REFRESH, text(menu.getContext(), "toolbar_refresh", "Refresh"));
        item.setEnabled(enabled);
        item.setAction(new Runnable() {
            @Override
            public void run() {
                callback.refresh();
            }
        });
    }

    /** Title and subtitle line of the menu. */
    public static void addSubtitleItem(ContextMenuBuilder menu, String contextUri, String title, String subtitle,
            ViewUri viewUri) {
        menu.setTitle(title);
        menu.setSubtitle(subtitle);
    }

    /** "Go to" the page's context (the playlist or album the page was opened from). */
    public static void addContextItem(ContextMenuBuilder menu, final String contextUri, String title, Flags flags) {
        if (contextUri == null || contextUri.isEmpty()) {
            return;
        }
        final Context context = menu.getContext();
        action(menu, ID_CONTEXT, text(context, "toolbar_go_to", "Go to") + " " + title, SpotifyIconV2.PLAYLIST,
                new Runnable() {
                    @Override
                    public void run() {
                        actions(context, null).openUri(contextUri);
                    }
                });
    }

    /** The menu's base entries of the home page: settings. */
    public static void setUp(ContextMenuBuilder menu) {
        final Context context = menu.getContext();
        action(menu, ID_SETTINGS, text(context, "toolbar_settings", "Settings"), SpotifyIconV2.MORE, new Runnable() {
            @Override
            public void run() {
                actions(context, null).openUri(ViewUri.SCHEME + "internal:preferences");
            }
        });
    }
}
