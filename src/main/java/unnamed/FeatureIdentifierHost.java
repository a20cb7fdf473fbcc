package unnamed;

public class FeatureIdentifierHost {
}
