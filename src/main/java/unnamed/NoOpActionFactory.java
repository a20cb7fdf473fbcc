package unnamed;

import dagger.internal.Factory;
import rx.functions.Action0;

/** An action that does nothing (a modal whose button only dismisses it). */
public final class NoOpActionFactory implements Factory<Action0> {
    private static final Action0 NO_OP = new Action0() {
        @Override
        public void call() {
        }
    };
    private static final NoOpActionFactory INSTANCE = new NoOpActionFactory();

    public static Factory<Action0> create() {
        return INSTANCE;
    }

    @Override
    public Action0 get() {
        return NO_OP;
    }
}
