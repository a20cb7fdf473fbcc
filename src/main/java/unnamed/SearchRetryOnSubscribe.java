package unnamed;

final class SearchRetryOnSubscribe implements rli<String> {
    final rmi<String> callback;
    final SearchQuerySource source;

    SearchRetryOnSubscribe(final rmi<String> callback, final SearchQuerySource source) {
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void call(final Object o) {
        final rlt subscriber = (rlt)o;
        final SearchQueryListener listener = new SearchRetryListener(this, subscriber);
        this.source.addListener(listener);
        subscriber.add(new RxSubscription(((Schedulers)ServiceLocator.resolve(Schedulers.class)).getMainScheduler(), new SearchRetryUnsubscribe(this, listener)));
    }
}
