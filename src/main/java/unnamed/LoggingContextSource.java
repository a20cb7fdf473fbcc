package unnamed;

/** An activity that names the logging context of what it shows. */
public interface LoggingContextSource extends LoggingContextProvider {
}
