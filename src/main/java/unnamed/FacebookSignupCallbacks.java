package unnamed;

/** The outcome of a signup with Facebook details. */
public interface FacebookSignupCallbacks {
    void onSuccess();

    void onFailure();

    void onCancelled();
}
