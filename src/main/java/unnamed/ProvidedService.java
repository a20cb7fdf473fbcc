package unnamed;

/**
 * A service the app registers with the ServiceLocator and that modules hand on through
 * ProvidedServiceFactory.
 */
public class ProvidedService {
    public ProvidedService() {
    }
}
