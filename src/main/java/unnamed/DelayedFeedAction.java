/*
 * Saves each emission of the delayed feed into the loader's delayedSections, so the next
 * DelayedFeedCall.call starts with that result.
 */
package unnamed;
import rx.functions.Action1;

final class DelayedFeedAction implements Action1 {
    private DelayedFeedCall outer;

    DelayedFeedAction(DelayedFeedCall outer) {
        this.outer = outer;
    }

    @Override
    public final void call(Object o) {
        HomeSectionsModel homeSectionsModel = (HomeSectionsModel) o;
        outer.feed.delayedSections = homeSectionsModel;
    }
}
