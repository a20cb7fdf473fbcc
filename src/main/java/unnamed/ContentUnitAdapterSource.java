package unnamed;

/**
 * Told by a content unit's carousel adapter when one of its cards comes on screen (onShow) and
 * when it leaves it (onHide). Both do nothing unless the source needs them.
 */
public interface ContentUnitAdapterSource {
    default void onShow() {
    }

    default void onHide() {
    }
}
