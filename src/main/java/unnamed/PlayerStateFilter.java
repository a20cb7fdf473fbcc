package unnamed;

import rx.functions.Func1;

/** Lets a player state pass only when there is one (the first fetch may answer with none). */
final class PlayerStateFilter implements Func1 {

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(obj != null);
    }
}
