/*
 * Looks up the event logger again on each call and logs the event.
 */
package unnamed;

public final class EventDispatcher {

    public static void sendEvent(Event2 event) {
        EventLogger4 eventSink = ServiceLocator.get(EventLogger4.class);
        eventSink.log(event);
    }
}
