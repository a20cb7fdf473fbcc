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
        if (!response.isSuccessful()) {
            response.close();
            return Observable.error(new IOException());
        }
        return ScalarSynchronousObservable.create(response);
    }
}
