package unnamed;

final class QueryUnsubscribe implements rmh {
    private QuerySearchOnSubscribe owner;

    QueryUnsubscribe(final QuerySearchOnSubscribe owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        this.owner.refreshable.delegate = null;
    }
}
