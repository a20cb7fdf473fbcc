package unnamed;

import rx.Observable;

/**
 * Lets a feature's data through only while its rollout flag says on (see GateTransformer);
 * RolloutMapProvider builds one from the flag stream.
 */
public class RolloutMap<T> extends GateTransformer<T> {
    public RolloutMap(Observable<Boolean> rolledOut) {
        super(rolledOut);
    }
}
