package unnamed;

final class StationContextMatcher implements rmp<Boolean, rlh<? extends Boolean>> {

    final RadioSeedAutoplayCheck outer;

    StationContextMatcher(RadioSeedAutoplayCheck radioSeedAutoplayCheck) {
        outer = radioSeedAutoplayCheck;
    }

    @Override
    public final Object call(Object obj) {
        // Ignores its input; states in the seed's station become true.
        return outer.playerStates.k(new StationContextPredicate(this)).g(new AlwaysTruePredicate());
    }
}
