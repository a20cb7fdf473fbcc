/*
 * An Action0 that does nothing, passed as the first callback in FragmentPresenter.setOffline.
 */
package unnamed;

import rx.functions.Action0;

final class NoOpAction implements Action0 {
    NoOpAction() {

    }

    @Override
    public final void call() {
    }
}
