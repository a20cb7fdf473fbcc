package unnamed;

public class ViewUriSource {
}
