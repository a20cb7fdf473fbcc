package unnamed;

import java.io.IOException;

import rx.internal.util.ScalarSynchronousObservable;

final class SignupValidatorResponseCheck implements rmp<qzv, rlh<qzv>> {
    SignupValidatorResponseCheck() {
    }

    @Override
    public final Object call(Object obj) {
        qzv response = (qzv) obj;
        // Responses for which a() is false become an IOException error; others pass through
        // unchanged.
        return !response.a() ? rlh.a(new IOException()) : ScalarSynchronousObservable.d(response);
    }
}
