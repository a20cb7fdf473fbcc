package unnamed;

import rx.functions.Action1;

/** One countdown tick (every 16 ms): the progress bar fills; after the last tick the flow goes on. */
final class FacebookSignupController$1 implements Action1<Long> {
    static final int TICKS = 375;

    private final FacebookSignupController controller;

    FacebookSignupController$1(FacebookSignupController controller) {
        this.controller = controller;
    }

    @Override
    public void call(Long tick) {
        int progress = (int) (tick.longValue() + 1);
        controller.getView().setProgress(progress);
        if (progress >= TICKS) {
            controller.continueFlow();
        }
    }
}
