package unnamed;

/**
 * The activity's queue of pages to open next (for example the notification inbox the toolbar bell
 * opens); one per activity (PlaybackQueueFactory). Callers only hand it to the menu actions.
 */
public class PlaybackQueue {
}
