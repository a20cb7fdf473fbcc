/*
 * Logged event: an Event2 conversion plus the track UID that groups deduplication.
 */
package unnamed;

public interface LoggableEvent {
    Event2 toEvent();

    String getUid();
}
