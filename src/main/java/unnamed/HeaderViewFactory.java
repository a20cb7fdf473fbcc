package unnamed;

public class HeaderViewFactory {
}
