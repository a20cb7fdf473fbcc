/*
 * Implements HeaderCallbacks with four empty methods, so every header event is ignored.
 */
package unnamed;

public class EmptyHeaderCallbacks implements HeaderCallbacks {
    @Override
    public void onOpened() {

    }

    @Override
    public void onOptionSelected(StateEvent item) {

    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onReset() {

    }
}
