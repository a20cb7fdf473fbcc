package unnamed;

/** The options of a share screen: its configuration and its data source. */
public final class ShareOptions {
    final ShareConfig config;
    final ShareDataSource dataSource;

    public ShareOptions(ShareConfig config, ShareDataSource dataSource) {
        this.config = Preconditions2.checkNotNull(config);
        this.dataSource = Preconditions2.checkNotNull(dataSource);
    }
}
