package unnamed;

public class FeatureIdentifierFactory {
}
