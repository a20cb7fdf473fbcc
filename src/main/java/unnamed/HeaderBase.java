package unnamed;

public class HeaderBase {
}
