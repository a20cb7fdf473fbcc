/*
 * Routes RecyclerView adapter change notifications through one dispatch point that holds them back
 * while the recycler view is computing layout. Each public notify method encodes its request as a
 * type code plus two int arguments. dispatch either applies the request at once through
 * notifyAdapter or posts it as a Message to a main-looper Handler, whose callback later replays it
 * through the same notifyAdapter. Subclasses supply the adapter and recycler view, and onDestroy
 * drops queued messages.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.util.Assertion;

public abstract class DeferredAdapterUpdater extends LifecycleAdapter implements AdapterUpdateListener
{

    /**
     * These codes double as Message.what values, so they must stay distinct and match the cases in
     * notifyAdapter.
     */
    private static final int REQUEST_INVALIDATE = 1;

    private static final int REQUEST_NOTIFY_ITEM_CHANGE = 2;

    private static final int REQUEST_NOTIFY_RANGE_CHANGED = 3;

    private static final int REQUEST_NOTIFY_RANGE_INSERTED = 4;

    /** Whether adapter updates are dispatched at all; when false they are dropped. */
    public boolean deferUpdates = true;

    /**
     * Bound to the main looper, so deferred requests run on the main thread in a later message.
     */
    private final android.os.Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback()
    {
        @Override
        public final boolean handleMessage(Message message)
        {
            notifyAdapter(message.what, message.arg1, message.arg2);
            return true;
        }
    });

    private void dispatch(int requestType, int arg1, int arg2)
    {
        RecyclerView recyclerView = getRecyclerView();
        // When deferUpdates is false or no recycler view is attached, the request is dropped
        // rather than queued.
        if (!deferUpdates || recyclerView == null)
        {
            return;
        }

        // Adapter notifications are not allowed while the recycler view computes its layout.
        if (recyclerView.isComputingLayout())
        {
            Logger.debug("Defer action (%d, %d, %d), recycler view is computing layout",
                    requestType, arg1, arg2);
            // The message carries all three values, so the callback replays the same request; it
            // calls notifyAdapter directly without checking isComputingLayout again.
            handler.sendMessage(handler.obtainMessage(requestType, arg1, arg2));
        }
        else
        {
            notifyAdapter(requestType, arg1, arg2);
        }
    }

    /**
     * Delegate method to notify the adapter of its data changes, performed when invalidations
     * happen.
     */
    private void notifyAdapter(int requestType, int arg1, int arg2)
    {
        // Each case reads the adapter again and skips a null one, so a request that arrives while
        // no adapter exists does nothing; an unknown code reaches Assertion.fail.
        switch (requestType)
        {
            case REQUEST_INVALIDATE:
                RecyclerView.Adapter<?> adapter = getAdapter();
                if (adapter != null)
                {
                    adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_NOTIFY_ITEM_CHANGE:
                adapter = getAdapter();
                if (adapter != null)
                {
                    adapter.notifyItemChanged(arg1);
                }
                break;
            case REQUEST_NOTIFY_RANGE_CHANGED:
                adapter = getAdapter();
                if (adapter != null)
                {
                    adapter.notifyItemRangeChanged(arg1, arg2);
                }
                break;
            case REQUEST_NOTIFY_RANGE_INSERTED:
                adapter = getAdapter();
                if (adapter != null)
                {
                    adapter.notifyItemRangeInserted(arg1, arg2);
                }
                break;
            default:
                Assertion.fail("Unexpected request, " + requestType);
        }
    }

    public abstract RecyclerView.Adapter<?> getAdapter();

    @Override
    public final void notifyItemChanged(int index)
    {
        dispatch(REQUEST_NOTIFY_ITEM_CHANGE, index, 0);
    }

    @Override
    public final void notifyItemRangeInserted(int positionStart, int itemCount)
    {
        dispatch(REQUEST_NOTIFY_RANGE_INSERTED, positionStart, itemCount);
    }

    @Override
    public final void notifyDataSetChanged()
    {
        dispatch(REQUEST_INVALIDATE, 0, 0);
    }

    public abstract RecyclerView getRecyclerView();

    @Override
    public final void onDestroy()
    {
        // Removes every pending message on this handler, so no deferred request reaches the
        // adapter after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
