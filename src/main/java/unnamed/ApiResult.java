package unnamed;

/** The result of a Cast API call: its status (and what the sub-interfaces add). */
public interface ApiResult extends Result2 {
}
