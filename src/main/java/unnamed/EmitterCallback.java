package unnamed;

/**
 * Outcome of a load: success, or failure with a message and details.
 */
interface EmitterCallback {
    void onSuccess();

    void onFailure(String message, String details);
}
