/*
 * Converters from any Number to a chosen boxed type, each using the matching narrowing method of
 * Number, so a value may lose its fraction or precision on the way.
 */
package unnamed;

public interface NumberConverter<N extends java.lang.Number> {
    public static final NumberConverter<Double> DOUBLE = new NumberConverter<Double>() {
        @Override
        public final Double convert(Number number) {
            return Double.valueOf(number.doubleValue());
        }
    };
    public static final NumberConverter<Float> FLOAT = new NumberConverter<Float>() {
        @Override
        public final Float convert(Number number) {
            return Float.valueOf(number.floatValue());
        }
    };
    /**
     * intValue truncates toward zero, so INTEGER.convert(3.9) gives 3 and convert(-3.9) gives -3.
     */
    public static final NumberConverter<Integer> INTEGER = new NumberConverter<Integer>() {
        @Override
        public final Integer convert(Number number) {
            return Integer.valueOf(number.intValue());
        }
    };
    public static final NumberConverter<Long> LONG = new NumberConverter<Long>() {
        @Override
        public final Long convert(Number number) {
            return Long.valueOf(number.longValue());
        }
    };

    N convert(Number number);
}
