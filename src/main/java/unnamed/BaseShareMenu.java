/*
 * Builds the context menu for sharing one entity. build() computes the share link once and adds,
 * in order, a row per share target, an SMS row when a messaging app resolves, a "show code" row
 * and, when enabled, a "copy link" row. Each row's listener captures that link and the menu's
 * fields, so the menu must stay alive as long as the model it returned. Subclasses change the rows
 * by overriding getNetworkTypes(); the entity and link come from getEntityUri() and getShareUrl(),
 * which a subclass may also override.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.mobile.android.spotlets.share.AppShareDestination;
import com.spotify.mobile.android.spotlets.share.LinkQueryParam;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger$Destination;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger$Interaction;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger$Result;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger$UserIntent;
import com.spotify.mobile.android.spotlets.share.networkposting.model.Network$Type;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.List;

/**
 * The share menu of ShareBuilder: a header (title, description, image), one item per share target
 * from getNetworkTypes() (apps; subclasses may add networks to post to, shown as toggles) and,
 * when asked for, a "copy link" item. The shared entity is the page context's uri (the title when
 * there is no page context).
 */
public class BaseShareMenu {
    /**
     * Item ids of the fixed rows, all below ITEM_TARGET_BASE so they never collide with target
     * rows, which are numbered from it.
     */
    static final int ITEM_COPY_LINK = 1;
    static final int ITEM_SMS = 2;
    static final int ITEM_SHOW_CODE = 3;
    static final int ITEM_TARGET_BASE = 100;

    protected final Flags flags;
    protected final ShareEventLogger logger;
    protected final Context context;
    protected final String title;
    protected final Uri imageUri;
    protected final ViewUri viewUri;
    protected final String description;
    protected final boolean messageOnly;
    protected final boolean showCopyLink;
    protected final boolean showTargets;
    protected final LoggingContext originContext;
    protected final PageContext<LinkUri> pageContext;
    /**
     * Filled by build(), one toggle per network row; each call to build() appends again.
     */
    final List<NetworkToggle> toggles = new ArrayList<>();

    public BaseShareMenu(Flags flags, ShareEventLogger logger, Context context, String title, Uri imageUri,
            ViewUri viewUri, String description, LoggingContext originContext, PageContext<LinkUri> pageContext) {
        this(flags, logger, context, title, imageUri, viewUri, description, false, true, true, originContext,
                pageContext);
    }

    public BaseShareMenu(Flags flags, ShareEventLogger logger, Context context, String title, Uri imageUri,
            ViewUri viewUri, String description, boolean messageOnly, boolean showCopyLink, boolean showTargets,
            LoggingContext originContext, PageContext<LinkUri> pageContext) {
        this.flags = flags;
        this.logger = logger;
        this.context = context;
        this.title = title;
        this.imageUri = imageUri;
        this.viewUri = viewUri;
        this.description = description;
        this.messageOnly = messageOnly;
        this.showCopyLink = showCopyLink;
        this.showTargets = showTargets;
        // Defaulting here lets every click listener call originContext.onEvent without a null
        // check.
        this.originContext = originContext == null ? LoggingContext.DEFAULT : originContext;
        this.pageContext = pageContext;
    }

    /** The targets of the menu, as a new mutable list: the apps that take shared text. */
    protected List<ShareTarget> getNetworkTypes() {
        // With showTargets false the menu gets no target rows, and build() also skips the SMS row.
        return showTargets ? ShareTarget.query(context) : new ArrayList<ShareTarget>();
    }

    /** The shared entity's uri. */
    public String getEntityUri() {
        // Falls back to the title when there is no page context or it has no uri.
        return pageContext != null && pageContext.getUri() != null ? pageContext.getUri() : title;
    }

    /** The link shared by the menu (with the share id when that flag is on). */
    public String getShareUrl() {
        List<LinkQueryParam> params = new ArrayList<>();
        Shareable2 shareable = new ShareableImplBuilder().setEntityUri(getEntityUri()).setContextUri(null)
                .setLinkParams(params).build();
        // The shareable carries only the entity uri, no context uri and an empty parameter list.
        return new ShareLink(shareable, flags, (byte) 0).getUrl();
    }

    /** The text sent: the description (when there is one and the menu is message-only) and the link. */
    String shareText(String url) {
        // Example: with messageOnly true, description "Hi" and url u, the text is "Hi u"; an empty
        // or null description, or messageOnly false, gives just u.
        if (messageOnly && description != null && !description.isEmpty()) {
            return description + " " + url;
        }
        return url;
    }

    public ContextMenuViewModel build() {
        // Computed once per build(); the copy-link row copies this bare url, while app and SMS
        // rows send shareText(url).
        final String url = getShareUrl();
        ContextMenuViewModel model = new ContextMenuViewModel();
        model.setTitle(title);
        model.setSubtitle(description == null ? "" : description);
        model.setImageUri(imageUri);
        List<?> targets = getNetworkTypes();
        for (int i = 0; i < targets.size(); i++) {
            Object target = targets.get(i);
            // Final copy of the loop index for the listeners, logged as the target's position.
            final long index = i;
            if (target instanceof ShareTarget) {
                final ShareTarget app = (ShareTarget) target;
                // The row id is ITEM_TARGET_BASE plus the position, so the third target gets id
                // 102.
                model.addItem(ITEM_TARGET_BASE + i, app.label).listener = new ContextMenuItemListener() {
                    @Override
                    public void onItemClick(ContextMenuItem3 item) {
                        originContext.onEvent(ClientEvent.Event.P);
                        logger.logShared(app.packageName, index);
                        AppShareDestination destination = AppShareDestination.fromPackage(app.packageName);
                        // Apps known to take an image go through the share screen instead of
                        // getting the text directly.
                        if (destination != null && destination.takesImage()) {
                            // An app that posts pictures gets the share image (the share screen renders it).
                            Intent share = ShareFragment.createIntent(context, getEntityUri(), title, shareText(url),
                                    app.packageName, app.activityName);
                            // Starting an activity from a context that is not an Activity requires
                            // FLAG_ACTIVITY_NEW_TASK, so it is added only then.
                            context.startActivity(context instanceof android.app.Activity ? share
                                    : share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            // Returning here keeps the plain text intent below from also being
                            // sent.
                            return;
                        }
                        context.startActivity(app.intentFor(shareText(url)));
                    }
                };
            } else if (target instanceof Network$Type) {
                // Each network starts off; clicks flip it.
                final NetworkToggle toggle = new NetworkToggle(new Network((Network$Type) target, false), false);
                toggles.add(toggle);
                final ContextMenuItem3 row = model.addItem(ITEM_TARGET_BASE + i, target.toString());
                row.listener = new ContextMenuItemListener() {
                    @Override
                    public void onItemClick(ContextMenuItem3 item) {
                        toggle.setOn(!toggle.isOn());
                        // Keeps the row's selected state in step with the toggle so the menu shows
                        // whether that network is on.
                        row.selected = toggle.isOn();
                        logger.logShareEvent(toggle.network.getNetworkType().toString(), ShareEventLogger$Destination.c, index,
                                ShareEventLogger$Interaction.b, ShareEventLogger$UserIntent.b,
                                ShareEventLogger$Result.d);
                    }
                };
            }
        }
        // Share by SMS: the text goes to the device's messaging app (the "sms:" intent), no number set.
        final android.content.Intent sms = SmsIntents.createSmsIntent("", shareText(url));
        // A null activity, when the SMS intent resolves to nothing or targets are hidden, leaves
        // the SMS row out.
        final android.content.pm.ActivityInfo smsApp = showTargets ? SmsIntents.resolveActivity(context, sms) : null;
        if (smsApp != null) {
            model.addItem(ITEM_SMS, text("share_launcher_sms", "SMS")).listener = new ContextMenuItemListener() {
                @Override
                public void onItemClick(ContextMenuItem3 item) {
                    originContext.onEvent(ClientEvent.Event.P);
                    // -1 marks a share that does not come from a position in the target list.
                    logger.logShared(smsApp.packageName, -1L);
                    context.startActivity(sms.setClassName(smsApp.packageName, smsApp.name)
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            };
        }
        // The entity's scannable code, to show to someone who scans it.
        model.addItem(ITEM_SHOW_CODE, text("share_launcher_show_code", "Show code")).listener =
                new ContextMenuItemListener() {
                    @Override
                    public void onItemClick(ContextMenuItem3 item) {
                        context.startActivity(com.spotify.music.spotlets.scannables.view.ScannableActivity
                                .createIntent(context, getEntityUri(), title)
                                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                };
        // The show-code row is always added; only copy link depends on a flag.
        if (showCopyLink) {
            model.addItem(ITEM_COPY_LINK, text("share_launcher_copy_link", "Copy link")).listener =
                    new ContextMenuItemListener() {
                        @Override
                        public void onItemClick(ContextMenuItem3 item) {
                            ClipboardManager clipboard =
                                    (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // getSystemService can return null, in which case nothing is copied
                            // but the copy is still logged.
                            if (clipboard != null) {
                                clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
                            }
                            originContext.onEvent(ClientEvent.Event.P);
                            logger.logCopied(-1L);
                        }
                    };
        }
        return model;
    }

    /**
     * Looks a string up by resource name at run time, so the menu works when the app defines no
     * such string.
     */
    private String text(String name, String fallback) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // getIdentifier returns 0 when no resource has that name, and then the English fallback is
        // used.
        return id != 0 ? context.getString(id) : fallback;
    }
}
