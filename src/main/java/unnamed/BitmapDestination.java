package unnamed;

/** Receives the value (dominant colour) that an image target computed from the loaded bitmap. */
public abstract class BitmapDestination extends BitmapToId {

    public abstract void onResult(int value);

    @Override
    public void onId(int id) {
        onResult(id);
    }
}
