/*
 * Maps every AdSlotEvent to the Observable given at construction, ignoring the event, so each call
 * returns that same instance.
 */
package unnamed;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;
import rx.Observable;
import rx.functions.Func1;

final class ConstantObservableFunc implements Func1<AdSlotEvent, Observable<Response>>
    {
        /**
         * Raw type; call() returns it through an unchecked conversion to Observable<Response>.
         */
        private Observable observable;
        
        ConstantObservableFunc(final Observable observable) {
            this.observable = observable;
        }
        
        @Override
        public final Observable<Response> call(final AdSlotEvent adSlotEvent) {
            return this.observable;
        }
    }
