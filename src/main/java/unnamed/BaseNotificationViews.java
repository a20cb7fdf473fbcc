package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import com.spotify.android.flags.Flags;

/**
 * The views of the player notification for one player state. Subclasses create the layout
 * (createViews) and set the buttons for the state (updateViews); build() does both.
 */
public abstract class BaseNotificationViews {
    protected final Context context;
    protected final PlaybackState playerState;

    protected BaseNotificationViews(Context context, PlaybackState playerState) {
        this.context = context;
        this.playerState = playerState;
    }

    protected abstract RemoteViews createViews();

    protected abstract void updateViews(RemoteViews remoteViews);

    /** The expanded (tempo) layout, when the notification has one; null otherwise. */
    protected RemoteViews createTempoViews() {
        return null;
    }

    /** The expanded views with the state applied, or null. */
    public final RemoteViews buildExpanded() {
        RemoteViews views = createTempoViews();
        if (views != null) {
            updateViews(views);
        }
        return views;
    }

    public final RemoteViews build() {
        RemoteViews views = createViews();
        updateViews(views);
        return views;
    }

    /**
     * The notification views for the playing context: tempo controls for a running tempo link,
     * thumbs for a radio station, otherwise the collection button.
     */
    public static BaseNotificationViews forState(Context context, PlaybackState state, Flags flags) {
        String source = state.getContextSource();
        if (source != null && RunningLinks.getTempo(source) > 0) {
            return new TempoNotificationViews(context, state);
        }
        if (state.hasThumbs()) {
            return new RadioNotificationViews(context, state, flags);
        }
        return new CollectionNotificationViews(context, state, flags);
    }
}
