/*
 * Sends UI analytics events through an EventLogger3 sink, stamping each one with the current page
 * URI, a fixed view URI and the current clock time. Impression events go through logEvent and
 * sendEvent, and interaction events through logTrackEvent, logEventWithLabel and sendOpEvent. The
 * static like and ban helpers build a throwaway instance to send one interaction. The page URI is
 * the only mutable state: the plain constructors fix it, or it is tracked from page-changed events
 * when the logger is built from a logging context, and it is read at send time.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;
import rx.functions.Action1;

public final class EventLogger6 extends EventLogger {
    public static final Object LOCK = new Object();

    private final String viewUri;
    /**
     * Not final because the logging-context constructor rewrites it on every page change, so each
     * event carries whichever page was current when it was sent; with that constructor it stays
     * null until the first page-changed event arrives.
     */
    private String pageUri;
    private final EventLogger3 eventSink;

    public EventLogger6(final String pageUri, final String viewUri, final EventLogger3 eventSink) {
        this.pageUri = pageUri;
        this.viewUri = viewUri;
        this.eventSink = eventSink;
    }

    public EventLogger6(final FeatureIdentifier featureIdentifier, final ViewUri viewUri,
                        final EventLogger3 eventSink) {
        this(featureIdentifier.toString(), viewUri.toString(), eventSink);
    }

    public EventLogger6(final LoggingContext2 loggingContext, final ViewUri viewUri,
                        final EventLogger3 eventSink) {
        // Unlike the other two constructors, this one rejects null arguments up front.
        this.viewUri = Preconditions2.checkNotNull(viewUri).toString();
        this.eventSink = Preconditions2.checkNotNull(eventSink);
        // Only PageChangedEvent instances move pageUri; other page events are ignored, and errors
        // on the stream are logged at debug level.
        Preconditions2.checkNotNull(loggingContext).pageEvents.subscribe(new Action1<PageEvent>() {
            @Override
            public final void call(final PageEvent pageEvent) {
                if (pageEvent instanceof PageChangedEvent) {
                    EventLogger6.this.pageUri = ((PageChangedEvent) pageEvent).pageUri();
                }
            }
        }, ErrorActions.debugLogAction("Error when observing page views."));
    }

    public static void logLikeEvent(final String pageUri, final String viewUri, final String s,
                                    final boolean b, final EventLogger3 eventSink) {
        final EventLogger6 eventLogger6 = new EventLogger6(pageUri, viewUri, eventSink);
        String s2;
        // b picks the label: true gives like-disable and false gives like-enable; either way the
        // action is hit and s becomes the category.
        if (b) {
            s2 = "like-disable";
        } else {
            s2 = "like-enable";
        }
        eventLogger6.logTrackEvent(s, "hit", s2);
    }

    public static void logBanEvent(final String pageUri, final String viewUri, final String s,
                                   final boolean b, final EventLogger3 eventSink) {
        final EventLogger6 eventLogger6 = new EventLogger6(pageUri, viewUri, eventSink);
        String s2;
        // Same labelling as logLikeEvent, with ban-disable for true and ban-enable for false.
        if (b) {
            s2 = "ban-disable";
        } else {
            s2 = "ban-enable";
        }
        eventLogger6.logTrackEvent(s, "hit", s2);
    }

    public final void logEvent(final String s, final String s2, final String s3) {
        this.sendEvent(s, s2, s3, null, null, 0L);
    }

    public final void logEventWithLabel(final String s, final String s2,
                                        final String s3, final String s4) {
        // The fourth argument is passed on as categoryPageUri, not as context; context stays null
        // and value is 0.
        this.sendOpEvent(s, s2, s3, null, s4, 0L);
    }

    public final void sendEvent(final String category, final String action,
                                final String label, final String context, final String categoryPageUri,
                                final long value) {
        final EventLogger3 eventSink = this.eventSink;
        final String pageUri = this.pageUri;
        final String categoryViewUri = this.viewUri;
        final Clock clock = Clock.INSTANCE;
        eventSink.log(new ImpressionEvent(context, pageUri, categoryViewUri,
                categoryPageUri, value, category, action, label, Clock.now()));
    }

    public final void logTrackEvent(final String category, final String action, final String label) {
        this.logEventWithLabel(category, action, label, null);
    }

    public final void sendOpEvent(final String category, final String action,
               final String label, final String context, final String categoryPageUri, final long value) {
        final EventLogger3 eventSink = this.eventSink;
        final String pageUri = this.pageUri;
        final String categoryViewUri = this.viewUri;
        final Clock clock = Clock.INSTANCE;
        eventSink.log(new InteractionEvent(context, pageUri, categoryViewUri,
                categoryPageUri, value, category, action, label, Clock.now()));
    }
}
