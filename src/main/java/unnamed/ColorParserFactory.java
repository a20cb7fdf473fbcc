/*
 * A Dagger factory shared as one instance whose get returns a new ColorParser on every call.
 */
package unnamed;
import dagger.internal.Factory;

public final class ColorParserFactory implements Factory {
    private static final ColorParserFactory INSTANCE = new ColorParserFactory();

    public static Factory<ColorParser> create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new ColorParser();
    }
}
