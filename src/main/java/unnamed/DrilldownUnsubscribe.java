package unnamed;

final class DrilldownUnsubscribe implements rmh {
    private DrilldownSearchOnSubscribe owner;

    DrilldownUnsubscribe(final DrilldownSearchOnSubscribe owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        this.owner.refreshable.delegate = null;
    }
}
