package unnamed;

/** The naming page's graph: fills a NameCurationFragment. */
public interface NameCurationComponent {

    void inject(NameCurationFragment fragment);
}
