package unnamed;

import android.content.Context;

/** Opens the screens that the concerts hub links to. */
public class EventsHubNavigator {
    private final Context context;

    public EventsHubNavigator(Context context) {
        this.context = context;
    }

    /** The presenter isn't needed to navigate; this form is the one the screen's injector builds. */
    public EventsHubNavigator(Context context, EventsHubPresenter presenter) {
        this(context);
    }

    public void navigate(String uri) {
        context.startActivity(IntentFactory2.create(context, uri).intent);
    }
}
