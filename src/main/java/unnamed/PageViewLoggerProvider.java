package unnamed;

public class PageViewLoggerProvider {
}
