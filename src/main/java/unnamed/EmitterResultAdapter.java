/*
 * Turns a success or failure callback into exactly one LoadResult on an Rx emitter, followed by
 * completion. A failure carries true and the message; the details argument is not passed on.
 */
package unnamed;

import rx.Emitter;

final class EmitterResultAdapter implements EmitterCallback {
    private final Emitter<LoadResult> emitter;

    EmitterResultAdapter(Emitter<LoadResult> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess() {
        this.emitter.onNext(new LoadResult());
        this.emitter.onCompleted();
    }

    @Override
    public final void onFailure(String message, String details) {
        this.emitter.onNext(new LoadResult(true, message));
        this.emitter.onCompleted();
    }
}
