package unnamed;

public class HeaderFactory {
}
