package unnamed;

import java.util.Arrays;

/**
 * Small array helpers.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** A copy of the array with the element at index replaced. */
    public static <T> T[] replaceAt(T[] array, int index, T value) {
        T[] copy = Arrays.copyOf(array, array.length);
        copy[index] = value;
        return copy;
    }
}
