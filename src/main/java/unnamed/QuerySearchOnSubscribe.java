package unnamed;
import rx.Subscriber;

final class QuerySearchOnSubscribe implements rli {
    final RefreshableDelegate refreshable;
    final QuerySearchSource source;

    QuerySearchOnSubscribe(final QuerySearchSource source, final RefreshableDelegate refreshable) {
        this.source = source;
        this.refreshable = refreshable;
    }

    @Override
    public final void call(final Object o) {
        final Subscriber subscriber = (Subscriber)o;
        this.refreshable.delegate = new QueryRetry(this, subscriber);
        subscriber.add(rvm.a(new QueryUnsubscribe(this)));
    }
}
