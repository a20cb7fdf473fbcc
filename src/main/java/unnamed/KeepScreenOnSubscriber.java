/*
 * Forwards each keep-screen-on decision to the target. After an error it logs and sets the flag to
 * false, so the target is left off; completion only logs.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.Subscriber;

final class KeepScreenOnSubscriber extends Subscriber<Boolean> {
    private final KeepScreenOnTarget target;

    KeepScreenOnSubscriber(KeepScreenOnTarget target) {
        super();
        this.target = target;
    }

    public final void onCompleted() {
        Logger.debug("KeepScreenOnController completed");
    }

    public final void onError(Throwable error) {
        Logger.error(error, "Something went wrong");
        this.target.setKeepScreenOn(false);
    }

    @Override
    public final void onNext(Boolean keepOn) {
        this.target.setKeepScreenOn(keepOn.booleanValue());
    }
}
