package unnamed;

/** Injects a list page's result events (see ServiceComponent). */
public interface ListComponent {
    void inject(ResultEvent resultEvent);
}
