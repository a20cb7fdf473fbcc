package unnamed;

public class RestrictionsProvider {
}
