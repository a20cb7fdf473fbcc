package unnamed;

import rx.Observable;
import rx.functions.Func1;

/**
 * Lets the source's items through only while the gate's latest value is true. Items that arrive
 * while the gate is false (or before it has a value) are dropped; the latest item is not replayed
 * when the gate opens again.
 */
public class GateTransformer<T> implements Observable.Transformer<T, T> {
    private final Observable<Boolean> gate;

    public GateTransformer(Observable<Boolean> gate) {
        this.gate = gate;
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        final Object[] lastGate = {Boolean.FALSE};
        Observable<Object> gateEvents = gate.map(new Func1<Boolean, Object>() {
            @Override
            public Object call(Boolean open) {
                return new GateValue(Boolean.TRUE.equals(open));
            }
        });
        Observable<Object> items = source.map(new Func1<T, Object>() {
            @Override
            public Object call(T item) {
                return new Item<T>(item);
            }
        });
        return Observable.merge(gateEvents, items).filter(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object event) {
                if (event instanceof GateValue) {
                    lastGate[0] = ((GateValue) event).open;
                    return false;
                }
                return Boolean.TRUE.equals(lastGate[0]);
            }
        }).map(new Func1<Object, T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T call(Object event) {
                return ((Item<T>) event).value;
            }
        });
    }

    private static final class GateValue {
        final Boolean open;

        GateValue(boolean open) {
            this.open = open;
        }
    }

    private static final class Item<T> {
        final T value;

        Item(T value) {
            this.value = value;
        }
    }
}
