/*
 * Pushes each received bucket list into the model's emitter field, ignoring completion and errors.
 */
package unnamed;
import rx.Subscriber;

public final class EmitterForwardingSubscriber extends Subscriber<BucketList>
{

    @Override
    public final void onCompleted()
    {
    }

    @Override
    public final void onError(Throwable throwable)
    {
    }

    @Override
    public final void onNext(BucketList buckets)
    {
        // emitter belongs to the latest items subscription and is null before any subscription.
        model.emitter.onNext(buckets);
    }

    private PlaylistListModel model;

    public EmitterForwardingSubscriber(PlaylistListModel playlistlistmodel)
    {
        model = playlistlistmodel;
    }
}
