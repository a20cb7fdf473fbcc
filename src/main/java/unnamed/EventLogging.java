package unnamed;

import android.view.View;

/**
 * Binds a component's named events (such as "longClick" or "rightAccessoryClick") to a view:
 * when the view is clicked (or long-clicked, for events whose name says so), the component's
 * command for the event is sent through the page's {@link EventSender}.
 *
 * <pre>
 * EventLogging.forEvents(config.events).event("longClick").model(model).view(itemView).bind();
 * </pre>
 *
 * Recycled views are cleared with {@link #reset(View)} before they are bound again.
 */
public final class EventLogging {
    private static final String LONG_CLICK = "longClick";

    private EventLogging() {
    }

    public static Binding forEvents(EventSender events) {
        return new Binding(events);
    }

    public static Binding builder(EventSender events) {
        return forEvents(events);
    }

    /** Removes the long-click binding left from an earlier bind. */
    public static void reset(View view) {
        if (view != null) {
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
        }
    }

    /** Called when the view of a component is bound (shown); clears stale bindings of a recycled view. */
    public static void impression(View view) {
        reset(view);
    }

    /** One event binding under construction. */
    public static final class Binding {
        private final EventSender events;
        private String event;
        private HubsComponentModel model;
        private View view;

        Binding(EventSender events) {
            this.events = events;
        }

        public Binding event(String name) {
            this.event = name;
            return this;
        }

        public Binding model(HubsComponentModel model) {
            this.model = model;
            return this;
        }

        public Binding view(View view) {
            this.view = view;
            return this;
        }

        /** Binds the event: a long click for long-click events, a click otherwise. */
        public void bind() {
            if (LONG_CLICK.equals(event)) {
                bindLongClick();
            } else {
                bindClick();
            }
        }

        public void bindClick() {
            check();
            final String name = event;
            final HubsComponentModel bound = model;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    send(name, bound);
                }
            });
        }

        public void bindLongClick() {
            check();
            final String name = event;
            final HubsComponentModel bound = model;
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return send(name, bound);
                }
            });
        }

        /** The same as {@link #bind()}. */
        public void log() {
            bind();
        }

        /** The same as {@link #bind()}. */
        public void attach() {
            bind();
        }

        private void check() {
            if (event == null || model == null || view == null) {
                throw new IllegalStateException("event, model and view must be set");
            }
        }

        private boolean send(String name, HubsComponentModel bound) {
            return events != null && events.send(CommandCallback.create(name, bound));
        }
    }
}
