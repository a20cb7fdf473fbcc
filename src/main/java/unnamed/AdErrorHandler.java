/*
 * Handles an error from the ad stream by hiding the presenter's ad view.
 */
package unnamed;

import rx.functions.Action1;

final class AdErrorHandler
        implements Action1
{
    private AdPresenter2 presenter;

    AdErrorHandler(AdPresenter2 paramAdPresenter)
    {
        presenter = paramAdPresenter;
    }

    @Override
    public final void call(Object paramObject)
    {
        // The error value itself is ignored. Any failure gives the same result as an ad with no
        // action.
        presenter.view.setVisible(false);
    }
}
