package unnamed;

public class PageViewLoggerFactory {
}
