package unnamed;

/** Receives the result of a pending API call once it is set. */
public interface ResultCallback3 {
    void onResult(Result2 result);
}
