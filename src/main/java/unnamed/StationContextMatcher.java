package unnamed;
import rx.Observable;

final class StationContextMatcher implements rmp {

    final RadioSeedAutoplayCheck outer;

    StationContextMatcher(RadioSeedAutoplayCheck radioSeedAutoplayCheck) {
        outer = radioSeedAutoplayCheck;
    }

    @Override
    public final Object call(Object obj) {
        // Ignores its input; states in the seed's station become true.
        return outer.playerStates.takeFirst(new StationContextPredicate(this)).map(new AlwaysTruePredicate());
    }
}
