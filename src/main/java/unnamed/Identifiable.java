package unnamed;

/**
 * Gives access to a string identifier.
 */
public interface Identifiable {
	/**
	 * Implementations supply the identifier. This interface imposes no format.
	 */
	String getIdentifier();
}
