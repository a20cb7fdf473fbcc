/*
 * Status callback holding one result receiver, which SendMessageCallback clears after delivering.
 */
package unnamed;

abstract class ResultCallbackHolder<T> extends BaseStatusCallback {
    ResultReceiver<T> callback;

    public ResultCallbackHolder(ResultReceiver<T> resultReceiver) {
        this.callback = resultReceiver;
    }
}
