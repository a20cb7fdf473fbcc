/*
 * Sends one filterable context to every configured presenter and gathers each presenter's verdict.
 * call() pairs each presenter with the same context, then hands every pair to
 * ExplicitFilterResultMapper, so the returned Observable emits up to one ContextFilterResult per
 * presenter.
 */
package unnamed;

import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class ExplicitContentFilter2 implements Func1 {
    private final ExplicitContentPresenter[] presenters;

    ExplicitContentFilter2(ExplicitContentPresenter... presenters) {
        Preconditions2.checkArgument(true);
        this.presenters = presenters;
    }

    @Override
    public final Object call(Object o) {
        final ExplicitFilterableContext filterableContext = (ExplicitFilterableContext) o;

        // zipWith matches items by position and ends with the shorter source, so the number of
        // pairs is at most presenters.length; with no presenters the result completes without
        // emitting anything.
        return Observable.from(presenters)
                .zipWith(ObservableUtils.replicate(ScalarSynchronousObservable.create(filterableContext), presenters.length),
                   new Combiner() {
                       @Override
                       public final Object call(Object o, Object o1) {
                           ExplicitContentPresenter presenter = (ExplicitContentPresenter) o;
                           ExplicitFilterableContext filterableContext = (ExplicitFilterableContext) o1;
                           return Pair2.create(presenter, filterableContext);
                       }
                   })
                .flatMap(new ExplicitFilterResultMapper());
    }
}
