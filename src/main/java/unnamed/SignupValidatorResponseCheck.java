package unnamed;

import java.io.IOException;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import okhttp3.Response;

final class SignupValidatorResponseCheck implements rmp {
    SignupValidatorResponseCheck() {
    }

    @Override
    public final Object call(Object obj) {
        Response response = (Response) obj;
        // Responses for which a() is false become an IOException error; others pass through
        // unchanged.
        return !response.isSuccessful() ? Observable.error(new IOException()) : ScalarSynchronousObservable.create(response);
    }
}
