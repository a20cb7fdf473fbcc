package unnamed;

public class HeaderConfig {
}
