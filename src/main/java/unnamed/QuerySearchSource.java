package unnamed;

/**
 * Unlike the drilldown source, the query text is read from the source again at each refresh.
 */
public final class QuerySearchSource implements SearchSource<String> {
    final SearchQuerySource source;

    QuerySearchSource(final SearchQuerySource querySource) {
        this.source = ekz.a(querySource);
    }

    @Override
    public final rlh<String> createObservable(final RefreshableDelegate refreshableDelegate) {
        return rlh.a(new QuerySearchOnSubscribe(this, refreshableDelegate));
    }
}
