package unnamed;

/**
 * Receives the colours of a bitmap once BitmapWrapper.wrap(bitmap).subscribe has worked them out.
 */
public interface BitmapWrapperCallback {
    void onWrapped(BitmapWrapper bitmapWrapper);
}
