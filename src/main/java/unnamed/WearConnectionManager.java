/*
 * Entry point for wearable events. Connect, message and disconnect events are each wrapped in a
 * TimedTask and queued. The manager then starts the media service binding and the GoogleApiClient
 * connection if neither is in place. drainTasks moves queued tasks onto one single-thread
 * executor, but only while the client check passes and a binder is held. The tasks share the
 * clients map, binder, apiClient and messageSender through package-visible fields. Play requests
 * skip the queue and start MainActivity directly with a search intent.
 */
package unnamed;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.android.gms.common.ConnectionResult;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.media.MediaService;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.music.MainActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.google.common.base.Charsets;

public final class WearConnectionManager implements MessageHandler2 {
	/**
	 * Node id to ClientHolder; ConnectTask adds entries, DisconnectTask removes them, and an empty
	 * map makes DisconnectTask release the service binding.
	 */
	final Map<String, ClientHolder> clients = new ConcurrentHashMap<>();
	final ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			// Storing the binder lets drainTasks proceed, so tasks queued while binding was
			// pending are posted from this callback's thread.
			binder = (MediaServiceBinder) iBinder;
			drainTasks();
		}

		@Override
		public final void onServiceDisconnected(ComponentName componentName) {
		}
	};
	/**
	 * Unknown JSON properties are ignored when reading and empty beans are allowed when writing,
	 * so extra fields in a message do not break decoding.
	 */
	private final ObjectMapper mapper = ServiceLocator.get(ObjectMapperFactory.class).builder().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).build();
	private final ConcurrentLinkedQueue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
	private final Executor executor;
	final GoogleApiClient apiClient;
	final MessageSender messageSender;
	private final Context context;
	/**
	 * volatile because it is written by the service callback and by DisconnectTask and read by the
	 * event methods on other threads.
	 */
	volatile MediaServiceBinder binder;

	public WearConnectionManager(Context context) {
		this.context = context;
		this.apiClient = new GoogleApiClient.Builder(context).a(Wearable.API).b();
		this.messageSender = MessageSender.DEFAULT;
		this.executor = Executors.newSingleThreadExecutor();
	}

	/**
	 * Queueing is the only way tasks get in; nothing runs until drainTasks posts them.
	 */
	private void enqueue(Runnable task) {
		TimedTask wrapper = new TimedTask(task);
		Logger.debug("Task added: {%s}", wrapper);
		this.pendingTasks.add(wrapper);
	}

	private void connectIfNeeded() {
		// Any one of the three being true skips both the bind and the connect call. So if either
		// client check passes while the binder is null, no bind starts here and the queue waits
		// for a binder.
		boolean connected = this.apiClient.i() || this.apiClient.j() || this.binder != null;
		if (!connected) {
			Logger.debug("Connecting to service.", new Object[0]);
			// Binding starts before the client call, so onServiceConnected may set the binder and
			// drain from its own thread meanwhile.
			MediaService.bind(this.context, this.serviceConnection, this.getClass().getSimpleName());
			Logger.debug("Connecting to GAC.", new Object[0]);
			ConnectionResult result = this.apiClient.a(TimeUnit.SECONDS);
			Logger.debug("Connected to GAC.", new Object[0]);
			// On success the queue is drained at once; on failure nothing is posted and the tasks
			// stay queued for a later event.
			if (!result.b()) {
				Assertion.assertNotNull("Failed to connect to GAP", result.e);
			} else {
				drainTasks();
			}
		}
	}

	/**
	 * Package-visible so the service callback can call it. Tasks leave in FIFO order and run in
	 * that order on the single executor thread, and the loop stops as soon as the client check or
	 * the binder check fails.
	 */
	final void drainTasks() {
		Logger.debug("Starting tasks: %d", new Object[]{this.pendingTasks.size()});

		while (this.apiClient.i() && this.binder != null && !this.pendingTasks.isEmpty()) {
			Runnable runnable = this.pendingTasks.poll();
			// The binder's thread and the handler's thread may drain at once: the other took it.
			if (runnable == null) {
				break;
			}
			this.executor.execute(runnable);
			Logger.debug("Posted tasks: %s", new Object[]{runnable});
		}
	}

	@Override
	public final void onClientConnected(String nodeId) {
		// Each event method queues first, then connects if needed, then drains, so an event that
		// arrives before the binder is ready waits in the queue instead of being dropped.
		enqueue(new ConnectTask(this.context, nodeId, this, this.mapper, this.apiClient, this.messageSender));
		connectIfNeeded();
		// Drained again here because connectIfNeeded drains only when it made a new connection.
		drainTasks();
	}

	@Override
	public final void onMessage(String clientId, byte[] message) {
		Logger.debug("New message from: %s", new Object[]{clientId});
		enqueue(new MessageTask(clientId, message, this));
		connectIfNeeded();
		drainTasks();
	}

	@Override
	public final void onPlayRequest(byte[] query) {
		// Runs on the caller's thread with no queue or binding, and the query bytes are decoded as
		// UTF-8 into SearchManager.QUERY. NEW_TASK is needed because the context is not guaranteed
		// to be an activity.
		Intent intent = new Intent("android.media.action.MEDIA_PLAY_FROM_SEARCH");
		intent.setClass(this.context, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(SearchManager.QUERY, new String(query, Charsets.UTF_8));
		this.context.startActivity(intent);
	}

	@Override
	public final void onClientDisconnected(String clientId) {
		enqueue(new DisconnectTask(clientId, this));
		connectIfNeeded();
		drainTasks();
	}
}
