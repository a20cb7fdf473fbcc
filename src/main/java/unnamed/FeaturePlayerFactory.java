package unnamed;

public class FeaturePlayerFactory {
}
