package unnamed;

/** The components only the free-tier home page draws. */
public enum NftHomeComponents implements ComponentIdentifier {
    /** A full-page message with an icon, a title and a subtitle (offline, connecting, ...). */
    MESSAGE("nft:home:message", "row");

    private final String id;
    private final String category;

    NftHomeComponents(String id, String category) {
        this.id = id;
        this.category = category;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String category() {
        return category;
    }
}
