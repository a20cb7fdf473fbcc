package unnamed;

public class CallbackFeatureIdentifierFactory {
}
