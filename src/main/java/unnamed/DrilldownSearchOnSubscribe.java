package unnamed;
import rx.Subscriber;

final class DrilldownSearchOnSubscribe implements rli {
    final RefreshableDelegate refreshable;
    final DrilldownSearchSource source;

    DrilldownSearchOnSubscribe(final DrilldownSearchSource source, final RefreshableDelegate refreshable) {
        this.source = source;
        this.refreshable = refreshable;
    }

    @Override
    public final void call(final Object o) {
        final Subscriber subscriber = (Subscriber)o;
        this.refreshable.delegate = new DrilldownRetry(this, subscriber);
        subscriber.add(rvm.a(new DrilldownUnsubscribe(this)));
    }
}
