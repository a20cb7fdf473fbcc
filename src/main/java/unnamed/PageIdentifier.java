package unnamed;

/** A page of the app as the logs name it. */
public interface PageIdentifier {

    /** The identifier as logged. */
    String getIdentifier();
}
