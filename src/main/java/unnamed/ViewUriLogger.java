package unnamed;

public class ViewUriLogger {
}
