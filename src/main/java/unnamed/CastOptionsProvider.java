package unnamed;

/** Options a Cast API client is made with (the API's "has options" marker). */
public interface CastOptionsProvider {
}
