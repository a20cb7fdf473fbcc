/*
 * Maps each value to true if non-null and false if null; FragmentPresenter uses it with map, so it
 * emits a Boolean instead of filtering.
 */
package unnamed;

import rx.functions.Func1;

final class NonNullFilter implements Func1 {
    NonNullFilter() {

    }

    @Override
    public final Object call(Object observableitem) {
        return Boolean.valueOf(observableitem != null);
    }
}
