/*
 * MessageHandler2 wrapper that moves every callback onto one private worker thread. Each call only
 * queues a Runnable and returns, so callers never wait on the delegate. The delegate sees the
 * events one at a time, in the order they were submitted.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SerialMessageHandler implements MessageHandler2 {
  final MessageHandler2 delegate;
  private final ExecutorService executor;

  public SerialMessageHandler(MessageHandler2 delegate) {
    // A null delegate fails here at construction instead of later on the worker thread.
    this.delegate = Preconditions.checkNotNull(delegate);
    this.executor = Executors.newSingleThreadExecutor();
  }

  @Override
  public final void onClientConnected(final String clientId) {
    executor.execute(new Runnable() {
      @Override
      public final void run() {
        delegate.onClientConnected(clientId);
      }
    });
  }

  @Override
  public final void onMessage(final String clientId, final byte[] message) {
    // The array is passed by reference, so changes the caller makes before the task runs are
    // visible to the delegate.
    executor.execute(new Runnable() {
      @Override
      public final void run() {
        delegate.onMessage(clientId, message);
      }
    });
  }

  @Override
  public final void onPlayRequest(final byte[] query) {
    executor.execute(new Runnable() {
      @Override
      public final void run() {
        delegate.onPlayRequest(query);
      }
    });
  }

  @Override
  public final void onClientDisconnected(final String clientId) {
    executor.execute(new Runnable() {
      @Override
      public final void run() {
        delegate.onClientDisconnected(clientId);
      }
    });
  }
}
