package unnamed;

import rx.Observable;

/** A feature's data let through only while the feature's flag is on (see GateTransformer). */
public class ModelMap<T> extends GateTransformer<T> {
    public ModelMap(Observable<Boolean> enabled) {
        super(enabled);
    }
}
