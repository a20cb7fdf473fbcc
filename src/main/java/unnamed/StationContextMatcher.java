/*
 * Waits for the first player state in the outer check's stream whose context is the seed's
 * station, then maps it to true.
 */
package unnamed;
import rx.Observable;
import rx.functions.Func1;

final class StationContextMatcher implements Func1 {

    final RadioSeedAutoplayCheck outer;

    StationContextMatcher(RadioSeedAutoplayCheck radioSeedAutoplayCheck) {
        outer = radioSeedAutoplayCheck;
    }

    @Override
    public final Object call(Object obj) {
        return outer.playerStates.takeFirst(new StationContextPredicate(this)).map(new AlwaysTruePredicate());
    }
}
