package unnamed;

import rx.functions.Func1;

/** Maps a value to another. */
public interface ValueMapper<T, R> extends Func1<T, R> {
}
