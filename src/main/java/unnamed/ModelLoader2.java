/*
 * Loads a model for a page and emits the page context carrying it; the no-op loader emits the
 * given context itself as its single item.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;

public interface ModelLoader2<T> {

    public static final ModelLoader2<Void> noOp = new ModelLoader2<Void>() {
        @Override
        public final Observable<PageContext<Void>> load(Context context, Resolver resolver, PageContext<Void> collectionContext) {
            return (Observable<PageContext<Void>>) ScalarSynchronousObservable.create(collectionContext);
        }
    };

    Observable<PageContext<T>> load(Context context, Resolver resolver, PageContext<T> pageContext);
}
