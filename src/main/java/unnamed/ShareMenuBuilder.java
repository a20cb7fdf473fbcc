/*
 * Builds a context menu for sharing one entity, set up through chained setters before build is
 * called. build works out the share link once, adds one item per app that takes ACTION_SEND
 * text/plain, in ShareTargetAdapter's order, then a copy-link item. Each item's listener calls
 * shareTo or copyLink with that link. Both of those report ClientEvent.Event.P to the event
 * listener and log on the ShareEventLogger before they act.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.mobile.android.spotlets.share.LinkQueryParam;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the share menu of the router flow: a header with the entity's title, subtitle and image,
 * one item per app that takes shared text (ShareTargetAdapter's order) and a "copy link" item.
 * Choosing an app sends it the share link (with the session's share id); each choice is logged on
 * the session's logger and reported to the event listener.
 */
final class ShareMenuBuilder {
    /**
     * Menu item ids: copy link is 1 and app items are ITEM_TARGET_BASE plus their index (the first
     * app is 100, the fourth is 103), so an app item never gets the copy-link id.
     */
    static final int ITEM_COPY_LINK = 1;
    static final int ITEM_TARGET_BASE = 100;

    private final Context context;
    private final Flags flags;
    private final ShareEventLogger logger;
    private String entityUri;
    private String title;
    private String contextUri;
    /**
     * Subtitle and image start as "" and Uri.EMPTY, and their setters turn null back into these,
     * so build never hands null to the view model.
     */
    private String subtitle = "";
    private Uri imageUri = Uri.EMPTY;
    private ViewUri viewUri;
    private String postToMessage;
    /**
     * The setter also turns null into LoggingContext.DEFAULT, so shareTo and copyLink can always
     * call onEvent.
     */
    private LoggingContext eventListener = LoggingContext.DEFAULT;

    ShareMenuBuilder(Context context, Flags flags, ShareEventLogger logger) {
        this.context = Checks.checkNotNull(context);
        this.flags = Checks.checkNotNull(flags);
        this.logger = Checks.checkNotNull(logger);
    }

    ShareMenuBuilder setEntity(String entityUri, String title, String contextUri) {
        this.entityUri = entityUri;
        this.title = title;
        this.contextUri = contextUri;
        return this;
    }

    ShareMenuBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle == null ? "" : subtitle;
        return this;
    }

    ShareMenuBuilder setImageUri(Uri imageUri) {
        this.imageUri = imageUri == null ? Uri.EMPTY : imageUri;
        return this;
    }

    ShareMenuBuilder setViewUri(ViewUri viewUri) {
        this.viewUri = viewUri;
        return this;
    }

    ShareMenuBuilder setPostToMessage(String postToMessage) {
        this.postToMessage = postToMessage;
        return this;
    }

    ShareMenuBuilder setEventListener(LoggingContext eventListener) {
        this.eventListener = eventListener == null ? LoggingContext.DEFAULT : eventListener;
        return this;
    }

    /** The link the menu's items share: the entity's link with the context and share id params. */
    String shareUrl() {
        List<LinkQueryParam> params = new ArrayList<>();
        // The context parameter goes in with the flag-derived switch from
        // ShareUtil.isContextSharingEnabled, together with contextUri, which may be null.
        params.add(new LinkQueryParam(ShareUtil.isContextSharingEnabled(flags), "context", contextUri));
        // entityUri must be set first, since it is checked here; the builder then rejects a null
        // entity or a missing params list.
        Shareable2 shareable = new ShareableImplBuilder().setEntityUri(Checks.checkNotNull(entityUri))
                .setContextUri(contextUri).setLinkParams(params).build();
        return new ShareLink(shareable, flags, (byte) 0).getUrl();
    }

    /** The text sent to a target app: the post message (when given) followed by the link. */
    String shareText(String url) {
        // A null or empty post message gives the bare link; otherwise they are joined by one
        // space, so "Hear this" and link U give "Hear this U".
        if (postToMessage == null || postToMessage.isEmpty()) {
            return url;
        }
        return postToMessage + " " + url;
    }

    ContextMenu build() {
        // Entity and title are both checked before anything is built, so a missing value fails
        // before any query to the package manager.
        Checks.checkNotNull(entityUri);
        Checks.checkNotNull(title);
        // The link is made once and captured by every listener, so all items share the same url.
        final String url = shareUrl();
        ContextMenuViewModel model = new ContextMenuViewModel();
        model.setTitle(title);
        model.setSubtitle(subtitle);
        model.setImageUri(imageUri);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        ShareTargetAdapter targets = new ShareTargetAdapter(context, send);
        PackageManager packageManager = context.getPackageManager();
        for (int i = 0; i < targets.getCount(); i++) {
            final ResolveInfo target = (ResolveInfo) targets.getItem(i);
            // The loop index is copied into a final long so the anonymous listener can capture it
            // and pass it to logShared.
            final long index = i;
            CharSequence label = target.loadLabel(packageManager);
            ContextMenuItem3 item = model.addItem(ITEM_TARGET_BASE + i,
                    label != null ? label : target.activityInfo.packageName);
            item.listener = new ContextMenuItemListener() {
                @Override
                public void onItemClick(ContextMenuItem3 clicked) {
                    shareTo(target.activityInfo.packageName, target.activityInfo.name, url, index);
                }
            };
        }
        // The label comes from a string resource looked up by name at runtime, falling back to
        // "Copy link".
        ContextMenuItem3 copy = model.addItem(ITEM_COPY_LINK, text("share_launcher_copy_link", "Copy link"));
        copy.listener = new ContextMenuItemListener() {
            @Override
            public void onItemClick(ContextMenuItem3 clicked) {
                copyLink(url);
            }
        };
        return ContextMenu.from(model);
    }

    /**
     * Apps whose AppShareDestination takes images are sent to ShareFragment's screen with the text
     * and target. Every other app gets a direct ACTION_SEND aimed at its exact activity. In both
     * branches the event and the log come before startActivity.
     */
    void shareTo(String packageName, String activityName, String url, long index) {
        com.spotify.mobile.android.spotlets.share.AppShareDestination destination =
                com.spotify.mobile.android.spotlets.share.AppShareDestination.fromPackage(packageName);
        if (destination != null && destination.takesImage()) {
            // An app that posts pictures gets the share image (the share screen renders it).
            eventListener.onEvent(ClientEvent.Event.P);
            logger.logShared(packageName, index);
            context.startActivity(ShareFragment.createIntent(context, entityUri, title, shareText(url), packageName,
                    activityName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText(url));
        // The explicit class name sends the intent straight to the chosen activity, with no
        // chooser.
        intent.setClassName(packageName, activityName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        eventListener.onEvent(ClientEvent.Event.P);
        logger.logShared(packageName, index);
        context.startActivity(intent);
    }

    void copyLink(String url) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If no clipboard service comes back, nothing is copied, but the event and the log still
        // happen below.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
        }
        eventListener.onEvent(ClientEvent.Event.P);
        logger.logCopied(-1L);
    }

    private String text(String name, String fallback) {
        // getIdentifier returns 0 when no string of that name exists, and that case selects the
        // fallback.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : fallback;
    }
}
