/*
 * Tests SdlManager as the hub between an SDL proxy and the app: head-unit registration, HMI
 * status, button and trigger notifications and RPC responses come in through proxy.receive and are
 * routed to the PlayerListener, the media-session callback or the operation waiting for that
 * correlation id. Every test starts from a manager whose proxy is set up with the German locale
 * and a listener that logs each callback into events, so an expected callback sequence is one list
 * comparison. Requests the manager sends are read back from proxy.sentRequests; operations go one
 * at a time and a chain moves on only after a successful response. The last two tests cover the
 * wearable send callback and a NodeParcelable round trip through a Parcel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.wearable.internal.NodeParcelable;
import com.google.android.gms.wearable.internal.SendMessageResponse;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.SdlMsgVersion;
import com.smartdevicelink.proxy.VehicleIdentity;
import com.smartdevicelink.proxy.rpc.AddCommandRequest;
import com.smartdevicelink.proxy.rpc.AddCommandResponse;
import com.smartdevicelink.proxy.rpc.ButtonEvent;
import com.smartdevicelink.proxy.rpc.DeleteCommandResponse;
import com.smartdevicelink.proxy.rpc.HmiStatusEvent;
import com.smartdevicelink.proxy.rpc.RegisterAppInterfaceResponse;
import com.smartdevicelink.proxy.rpc.TriggerEvent;
import com.smartdevicelink.proxy.rpc.enums.AudioStreamingState;
import com.smartdevicelink.proxy.rpc.enums.ButtonName;
import com.smartdevicelink.proxy.rpc.enums.ButtonPressMode;
import com.smartdevicelink.proxy.rpc.enums.HMILevel;
import com.smartdevicelink.proxy.rpc.enums.Language;
import com.smartdevicelink.proxy.rpc.enums.TriggerSource;
import com.spotify.mobile.android.service.media.MediaAction;
import com.spotify.mobile.android.service.media.automotive.NowPlayingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Head units (SDL): SdlManager routes the head unit's answers and notifications to the operations
 * and listeners that wait for them. The head unit is played through the proxy stand-in
 * (registerHeadUnit, receive); the app's requests are read from its sentRequests.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWearSdlTest {

    /**
     * PlayerListener calls in arrival order; tests clear it to look at one phase at a time.
     */
    private final List<String> events = new ArrayList<>();
    private SdlManager manager;

    /**
     * Each callback logs a short tag except onNowPlayingChanged, which logs nothing; onStatus
     * records make and model so the head unit's identity shows in the sequence.
     */
    private final PlayerListener session = new PlayerListener() {
        @Override public void onStatus(DeviceInfo deviceInfo) { events.add("status:" + deviceInfo.make + "/" + deviceInfo.model); }
        @Override public void onError(String message, Exception exception) { events.add("error"); }
        @Override public void onReady() { events.add("ready"); }
        @Override public void onPlay() { events.add("play"); }
        @Override public void onPause() { events.add("pause"); }
        @Override public void onStop() { events.add("stop"); }
        @Override public void onDisconnect() { events.add("disconnect"); }
        @Override public void onPlayStateChanged(boolean isPlaying) { events.add("playing:" + isPlaying); }
        @Override public void onNowPlayingChanged(NowPlayingData data, List<MediaAction> actions) { }
        @Override public void onDestroy() { events.add("released"); }
    };

    @Before
    public void setUp() {
        manager = new SdlManager(RuntimeEnvironment.application, "Music", "4242");
        // Locale.GERMANY has to come out as Language.DE_DE on the proxy, the same language
        // registerHeadUnit answers with.
        manager.setupProxy(session, new Vector<com.smartdevicelink.proxy.rpc.CarInfo>(), new Vector<String>(), Locale.GERMANY);
        assertNotNull(manager.proxy);
        assertEquals(Language.DE_DE, manager.proxy.language);
    }

    /**
     * Feeds the head unit's registration answer: message version 4.1, which gives
     * deviceInfo.majorVersion 4, and make Maker with model Roadster, which onStatus logs as
     * status:Maker/Roadster.
     */
    private void registerHeadUnit() throws Exception {
        manager.proxy.registerHeadUnit(new RegisterAppInterfaceResponse(new SdlMsgVersion(4, 1), Language.DE_DE,
                new VehicleIdentity("Maker", "Roadster", "2016", "S"), true));
    }

    /**
     * Level and audio state go through setters while firstStart is a plain field; a null level is
     * allowed and used to test status without a level.
     */
    private static HmiStatusEvent hmi(HMILevel level, AudioStreamingState audio, boolean firstStart) {
        HmiStatusEvent event = new HmiStatusEvent();
        event.setLevel(level);
        event.setAudioState(audio);
        event.firstStart = firstStart;
        return event;
    }

    /**
     * Casts the most recent sent request; a request of another type throws ClassCastException and
     * an empty list throws IndexOutOfBoundsException.
     */
    private <T> T lastSent(Class<T> type) {
        List<RpcRequest> sent = manager.proxy.sentRequests;
        return type.cast(sent.get(sent.size() - 1));
    }

    @Test
    public void headUnitInForegroundConnectsAndStartsPlayback() throws Exception {
        registerHeadUnit();
        // After registration, HMILevel.a with firstStart gives status, ready, then play followed
        // at once by pause.
        manager.proxy.receive(hmi(HMILevel.a, AudioStreamingState.b, true));
        assertEquals(Arrays.asList("status:Maker/Roadster", "ready", "play", "pause"), events);
        assertEquals(4, manager.deviceInfo.majorVersion);
        assertTrue(manager.deviceInfo.isVerified);

        events.clear();
        // A later switch to HMILevel.d reports only stop.
        manager.proxy.receive(hmi(HMILevel.d, AudioStreamingState.b, false));
        assertEquals(Arrays.asList("stop"), events);
    }

    @Test
    public void dispatchTasksHandTheMessageToTheListener() throws Exception {
        registerHeadUnit();
        // The holder's listener is the manager; each ProxyTask run hands its event over and adds
        // one to dispatched.
        com.smartdevicelink.proxy.ProxyHolder holder = new com.smartdevicelink.proxy.ProxyHolder();
        holder.listener = manager;
        new ProxyTask2(holder, hmi(HMILevel.a, AudioStreamingState.b, true)).run();
        assertEquals(Arrays.asList("status:Maker/Roadster", "ready", "play", "pause"), events);

        events.clear();
        new ProxyTask4(holder, hmi(HMILevel.d, AudioStreamingState.b, false)).run();
        // ProxyTask4 and ProxyTask22 deliver like ProxyTask2: stop for HMILevel.d, then play and
        // pause for HMILevel.a without firstStart, three dispatches in all.
        new ProxyTask22(holder, hmi(HMILevel.a, AudioStreamingState.b, false)).run();
        assertEquals(Arrays.asList("stop", "play", "pause"), events);
        assertEquals(3, holder.dispatched);
    }

    @Test
    public void statusWithoutRegisteredHeadUnitClosesTheSession() {
        // Status before any registration releases the session through onDestroy and leaves
        // manager.proxy null, so code after it must not assume a proxy.
        manager.proxy.receive(hmi(HMILevel.a, AudioStreamingState.b, true));
        assertEquals(Arrays.asList("released"), events);
        assertNull(manager.proxy);
    }

    @Test
    public void addedCommandIsRegisteredOnSuccessAndTriggeredFromTheMenu() throws Exception {
        final List<Boolean> triggers = new ArrayList<>();
        // Command id 7 with one voice phrase; the state listener given here is registered only
        // once the head unit confirms the command.
        manager.sendOperation(AddCommandOperation.create("Recently played", 7, Arrays.asList("recent"), null,
                new StateListener() {
                    @Override
                    public void onStateChanged(boolean newState) {
                        triggers.add(newState);
                    }
                }));
        AddCommandRequest request = lastSent(AddCommandRequest.class);
        assertEquals(Integer.valueOf(7), request.getCommandId());
        // The first request a fresh manager sends carries correlation id 1, and the response must
        // echo it to find its operation.
        assertEquals(Integer.valueOf(1), request.getCorrelationId());
        // Nothing is registered while the request is outstanding, so a failed answer can leave no
        // listener behind.
        assertFalse(manager.getSession().stateListeners.containsKey(7));

        AddCommandResponse response = new AddCommandResponse();
        response.setCorrelationId(1);
        response.setSuccess(true);
        // The successful response with matching correlation id puts the listener into the
        // session's stateListeners under id 7.
        manager.proxy.receive(response);
        assertTrue(manager.getSession().stateListeners.containsKey(7));

        TriggerEvent trigger = new TriggerEvent();
        trigger.setId(7);
        trigger.setSource(TriggerSource.a);
        // A trigger for command 7 from TriggerSource.a calls that listener once with true.
        manager.proxy.receive(trigger);
        assertEquals(Arrays.asList(Boolean.TRUE), triggers);
    }

    @Test
    public void failedCommandRegistersNothing() {
        manager.sendOperation(AddCommandOperation.create("Radio", 9, Arrays.asList("radio"), null, null));
        AddCommandResponse response = new AddCommandResponse();
        // The correlation id is copied from the request, so the test does not rely on the
        // counter's value.
        response.setCorrelationId(lastSent(AddCommandRequest.class).getCorrelationId());
        response.setSuccess(false);
        manager.proxy.receive(response);
        // success false leaves no listener for command 9.
        assertFalse(manager.getSession().stateListeners.containsKey(9));
    }

    @Test
    public void chainSendsTheNextOperationOnlyAfterSuccess() {
        List<Operation<?>> chain = new ArrayList<>();
        chain.add(DeleteCommandOperation.create(3));
        chain.add(DeleteCommandOperation.create(4));
        chain.add(DeleteCommandOperation.create(5));
        // Of the three deletes, sendChain sends only the first; each next one waits for its
        // predecessor's response.
        manager.sendChain(chain);
        assertEquals(1, manager.proxy.sentRequests.size());

        DeleteCommandResponse ok = new DeleteCommandResponse();
        ok.setCorrelationId(1);
        ok.setSuccess(true);
        manager.proxy.receive(ok);
        // Success on correlation 1 releases the second delete, which goes out with correlation 2.
        assertEquals(2, manager.proxy.sentRequests.size());

        DeleteCommandResponse failed = new DeleteCommandResponse();
        failed.setCorrelationId(2);
        failed.setSuccess(false);
        manager.proxy.receive(failed);
        // Failure on correlation 2 ends the chain: the third delete is never sent and no operation
        // stays pending.
        assertEquals(2, manager.proxy.sentRequests.size());
        assertTrue(manager.pendingOperations.isEmpty());
    }

    @Test
    public void statusWithoutLevelStillUpdatesTheAudioState() throws Exception {
        registerHeadUnit();
        final List<String> audio = new ArrayList<>();
        manager.buttonListener = new MediaSessionCallback() {
            @Override public void onPlay(boolean causedByUserAction) { audio.add("play"); }
            @Override public void onPause(boolean causedByUserAction) { audio.add("pause"); }
        };
        // A null level skips the level-driven callbacks, so only status is logged, but the audio
        // state still reaches buttonListener as a single play.
        manager.proxy.receive(hmi(null, AudioStreamingState.b, false));
        assertEquals(Arrays.asList("status:Maker/Roadster"), events);
        assertEquals(Arrays.asList("play"), audio);
    }

    @Test
    public void operationThatCannotBeSentReportsTheErrorAndDropsItsChain() throws Exception {
        final List<String> results = new ArrayList<>();
        // With the proxy disposed the first operation cannot be sent, so its callback gets onError
        // and the delete behind it is dropped unsent.
        manager.proxy.dispose();
        List<Operation<?>> chain = new ArrayList<>();
        chain.add(SetMainTextOperation.create("Hello", 10000, new OperationCallback() {
            @Override public void onSuccess() { results.add("success"); }
            @Override public void onError(String error) { results.add("error"); }
        }));
        chain.add(DeleteCommandOperation.create(4));
        manager.sendChain(chain);
        assertEquals(Arrays.asList("error"), results);
        assertTrue(manager.pendingOperations.isEmpty());
    }

    @Test
    public void responseWithoutSuccessFlagBreaksTheChain() {
        List<Operation<?>> chain = new ArrayList<>();
        chain.add(DeleteCommandOperation.create(3));
        chain.add(DeleteCommandOperation.create(4));
        manager.sendChain(chain);
        // A response whose success flag was never set counts as a failure: the second delete is
        // not sent and nothing remains pending.
        DeleteCommandResponse unknown = new DeleteCommandResponse();
        unknown.setCorrelationId(1);
        manager.proxy.receive(unknown);
        assertEquals(1, manager.proxy.sentRequests.size());
        assertTrue(manager.pendingOperations.isEmpty());
    }

    @Test
    public void headUnitButtonsReachTheMediaSession() {
        final List<String> presses = new ArrayList<>();
        // Records only skip-to-next and toggle-play, each with the source number the manager
        // passes.
        manager.buttonListener = new MediaSessionCallback() {
            @Override
            public void onSkipToNext(int source) {
                presses.add("next:" + source);
            }

            @Override
            public void onTogglePlay(int source) {
                presses.add("toggle:" + source);
            }
        };
        ButtonEvent next = new ButtonEvent();
        // ButtonName.c in press mode b is expected to reach onSkipToNext with source 1, and
        // ButtonName.a in mode a onTogglePlay with source 2.
        next.setName(ButtonName.c);
        next.setMode(ButtonPressMode.b);
        manager.proxy.receive(next);
        ButtonEvent ok = new ButtonEvent();
        ok.setName(ButtonName.a);
        ok.setMode(ButtonPressMode.a);
        manager.proxy.receive(ok);
        assertEquals(Arrays.asList("next:1", "toggle:2"), presses);
    }

    @Test
    public void disposeReportsStopDisconnectAndReleaseOnce() throws Exception {
        registerHeadUnit();
        // The head unit is registered and set to HMILevel.a before disposing, and the log is
        // cleared so only what dispose reports remains.
        manager.proxy.receive(hmi(HMILevel.a, AudioStreamingState.b, false));
        events.clear();
        // The reference is kept so the proxy can be checked as disposed after forceDispose.
        com.smartdevicelink.proxy.SdlProxy proxy = manager.proxy;
        manager.forceDispose();
        // A second forceDispose adds nothing: stop, disconnect and released each appear exactly
        // once.
        manager.forceDispose();
        assertEquals(Arrays.asList("stop", "disconnect", "released"), events);
        assertTrue(proxy.isDisposed());
    }

    @Test
    public void wearableSendResultNamesTheStatusAndKeepsTheRequestId() {
        final List<MessageResultInterface> results = new ArrayList<>();
        SendMessageCallback callback = new SendMessageCallback(new ResultReceiver<MessageResultInterface>() {
            @Override
            public void deliver(MessageResultInterface result) {
                results.add(result);
            }
        });
        // Only the first response is delivered, status 4000 with request id 17; the later success
        // with id 18 passes nothing on.
        callback.onSendMessage(new SendMessageResponse(1, 4000, 17));
        callback.onSendMessage(new SendMessageResponse(1, 0, 18));
        assertEquals(1, results.size());
        assertEquals("TARGET_NODE_NOT_CONNECTED", results.get(0).getStatus().getStatusMessage());
        assertEquals(17, results.get(0).getRequestId());
        assertFalse(results.get(0).getStatus().isSuccess());
    }

    @Test
    public void wearableNodeSurvivesTheParcel() {
        Parcel parcel = Parcel.obtain();
        new NodeParcelable(1, "node-1", "Watch", 2, true).writeToParcel(parcel, 0);
        // Rewound to position 0 before reading; otherwise createFromParcel would start after the
        // data just written.
        parcel.setDataPosition(0);
        NodeParcelable node = NodeParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("node-1", node.b);
        assertEquals("Watch", node.c);
        assertEquals(2, node.d);
        assertTrue(node.e);
    }
}
