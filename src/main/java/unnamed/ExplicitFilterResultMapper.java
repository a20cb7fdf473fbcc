/*
 * Turns one presenter-and-context pair into a ContextFilterResult. It asks that presenter about
 * the context's explicit bit and attaches the answer to the pair's two members.
 */
package unnamed;

import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class ExplicitFilterResultMapper implements Func1 {
    ExplicitFilterResultMapper() {
    }

    @Override
    public final Object call(Object o) {
        Pair2 pair = (Pair2) o;

        // Zipping the one-item pair source with the presenter's Single gives at most one result;
        // if that Single fails, the error passes downstream and no result is emitted.
        return Observable.zip(
                ScalarSynchronousObservable.create(pair),
                ((ExplicitContentPresenter) pair.first).observeExplicitContent(((ExplicitFilterableContext) pair.second).explicit()).toObservable(),
                new Combiner() {
                    @Override
                    public final Object call(Object o, Object o1) {
                        Pair2 pair = (Pair2<ExplicitContentPresenter, ExplicitFilterableContext>) o;
                        Boolean explicit = (Boolean) o1;

                        ExplicitContentPresenter presenter = (ExplicitContentPresenter) pair.first;
                        ExplicitFilterableContext filterableContext = (ExplicitFilterableContext) pair.second;

                        return new ContextFilterResultImpl(presenter, filterableContext, explicit);
                    }
                });
    }
}
