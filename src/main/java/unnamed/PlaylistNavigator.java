package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;

/** Opens a playlist (or any link) in the main activity. */
public class PlaylistNavigator implements Navigator {
    private final Context context;
    private final RxResolver resolver;
    /** The context when it is an activity (screens started from it), else null. */
    public final android.app.Activity activity;

    public PlaylistNavigator(Context context, RxResolver resolver) {
        this.context = context;
        this.activity = context instanceof android.app.Activity ? (android.app.Activity) context : null;
        this.resolver = resolver;
    }

    /** Shows the screen of the link uri. */
    @Override
    public void navigate(String uri) {
        context.startActivity(IntentFactory2.create(context, uri).intent);
    }

    /**
     * The playlist's own content has started after a play from its page: a preroll that was put
     * off for that play is no longer held back.
     */
    public void resetAdState(com.spotify.android.flags.Flags flags) {
        ServiceLocator.get(
                com.spotify.mobile.android.spotlets.ads.rules.AdRules.class)
                .setState(com.spotify.mobile.android.spotlets.ads.rules.AdRules.StateType.PREROLL_DEFERRED, false);
    }

    /** Offers the items in the items-list dialog over the activity; the one picked opens. */
    @Override
    public void chooseItem(java.util.List<? extends Displayable> items) {
        if (!(activity instanceof android.support.v4.app.FragmentActivity)) {
            Navigator.super.chooseItem(items);
            return;
        }
        ItemsListDialogFragment.newInstance(
                new com.spotify.music.spotlets.itemlistdialog.model.ItemsListModel(items),
                FlagsHelper.getFlags(activity))
                .show(((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager(), "items_list");
    }

    /** Shows the screen of the link uri, with extras for it. */
    @Override
    public void navigateWithExtras(String uri, android.os.Bundle extras) {
        android.content.Intent intent = IntentFactory2.create(context, uri).intent;
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /** Leaves the player for the app's start page (with the flags the player was opened with). */
    public void navigate(com.spotify.android.flags.Flags flags) {
        android.content.Intent intent = IntentFactory2.create(context, com.spotify.music.libs.viewuri.ViewUris.START_PAGE.toString()).intent;
        if (flags != null) {
            FlagsHelper.setFlags(intent, flags);
        }
        context.startActivity(intent);
    }

    /** Same as navigate. */
    @Override
    public void navigateTo(String uri) {
        navigate(uri);
    }
}
