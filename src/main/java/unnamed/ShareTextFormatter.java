package unnamed;

/** The text a share carries: the title, then the link on its own line. */
public final class ShareTextFormatter {
    public String format(String title, String link) {
        if (title == null || title.isEmpty()) {
            return link;
        }
        return title + "\n" + link;
    }
}
