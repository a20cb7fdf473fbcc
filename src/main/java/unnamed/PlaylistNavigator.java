package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;

/** Opens a playlist (or any link) in the main activity. */
public class PlaylistNavigator {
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
    public void navigate(String uri) {
        context.startActivity(IntentFactory2.create(context, uri).intent);
    }

    /** Same as navigate. */
    public void navigateTo(String uri) {
        navigate(uri);
    }
}
