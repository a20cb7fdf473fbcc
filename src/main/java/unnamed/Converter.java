package unnamed;

import com.google.common.base.Function;

/**
 * Maps one value to another (mapAction). A Guava Function, so that it can be handed to Guava's
 * Lists/Iterables transforms.
 */
public interface Converter<F, T> extends Function<F, T> {

    T mapAction(F input);

    @Override
    default T apply(F input) {
        return mapAction(input);
    }
}
