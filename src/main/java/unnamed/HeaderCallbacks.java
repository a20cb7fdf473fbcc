/*
 * Callbacks for header events: an option selected, opened, closed and reset.
 */
package unnamed;

public interface HeaderCallbacks {

    void onOptionSelected(final StateEvent stateEvent);

    void onOpened();

    void onClosed();

    void onReset();

}
