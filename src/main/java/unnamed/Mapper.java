package unnamed;

import rx.functions.Func1;

/** A function from one value to another, usable wherever Rx takes a Func1 (map, filter). */
public interface Mapper<T, R> extends Func1<T, R> {
}
