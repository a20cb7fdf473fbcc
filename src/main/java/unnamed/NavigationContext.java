package unnamed;

import android.content.Context;

/**
 * What the now playing bar shows about the playing context: its title (the context's name),
 * where a click goes (destination, a link), and the context the player opens (target). Without a
 * target the bar shows the text but does nothing on click.
 */
public final class NavigationContext {
    private final String title;
    public final String destination;
    public final String target;

    public NavigationContext(String title, String destination, String target) {
        this.title = title;
        this.destination = destination;
        this.target = target;
    }

    public final String getTitle(Context context) {
        return this.title == null ? "" : this.title;
    }

    public final String getSubtitle(Context context) {
        return this.destination == null ? "" : LinkUri.parse(this.destination).linkType.name().toLowerCase(java.util.Locale.ENGLISH).replace('_', ' ');
    }

    public final boolean hasAction() {
        return this.destination != null;
    }

    public final boolean isEnabled() {
        return this.target != null;
    }
}
