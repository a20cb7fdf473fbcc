package unnamed;

public class ProviderFactory {
    public static MediaProvider create() {
        return new MediaProvider();
    }
}
