/*
 * Wraps the inverse of an AgeVerification's error flag in a single-value Observable that emits
 * synchronously on subscribe, so it can serve as a flatMap step.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.signup.AgeValidator.AgeVerification;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class IsValidFunc implements Func1<AgeVerification, Observable<Boolean>> {
    IsValidFunc() {
    }

    @Override
    public final Observable<Boolean> call(AgeVerification verification) {
        return ScalarSynchronousObservable.create(Boolean.valueOf(!verification.mErrorState));
    }
}
