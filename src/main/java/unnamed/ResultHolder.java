package unnamed;

/** Takes the result of an API call when it ends. */
public interface ResultHolder<R> {
    void setResult(R result);
}
