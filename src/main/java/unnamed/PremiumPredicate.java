/*
 * True only for a product type exactly equal to "premium". A null product type gives false because
 * equals is called on the literal.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;
import rx.functions.Func1;

final class PremiumPredicate implements Func1<SessionState, Boolean> {
    PremiumPredicate() {
    }

    @Override
    public final Boolean call(SessionState sessionState) {
        return Boolean.valueOf("premium".equals(sessionState.getProductType()));
    }
}
