package unnamed;

public interface PageViewLogger {
}
