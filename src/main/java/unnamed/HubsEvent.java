/*
 * An event as a name plus a bundle of data values.
 */
package unnamed;

public interface HubsEvent {
    String name();

    HubsBundle data();
}
