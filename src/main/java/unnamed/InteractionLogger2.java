package unnamed;

/**
 * The page identifier that a curation page logs its interactions under (PageIdentifiers values
 * are ones).
 */
public interface InteractionLogger2 extends PageIdentifier {
}
