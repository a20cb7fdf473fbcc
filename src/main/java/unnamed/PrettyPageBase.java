package unnamed;

public class PrettyPageBase {
}
