// Stand-in for the TV discovery SDK's result callback of a request (the parsed answer, or failure).
package unnamed;

public interface RequestCallback {
    void onSuccess(Object result);

    void onFailure();
}
