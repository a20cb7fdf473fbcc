package unnamed;

public final class PageIdentifierProvider implements PageIdentifierSource {
    /**
     * Created with a null start value and fed by PageIdentifierForwarder.
     */
    final erv<PageIdentifier> subject = erv.a(null, false);

    @Override
    public final rlh<PageIdentifier> observe() {
        return subject;
    }
}
