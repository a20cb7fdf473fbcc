package unnamed;

public class UrlLogger {
}
