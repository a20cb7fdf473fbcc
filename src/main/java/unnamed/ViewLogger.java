package unnamed;

public class ViewLogger {
}
