/*
 * Tests share plumbing in three groups: the messenger transport that passes byte payloads between
 * handlers, the builder of a share context, and the function that loads a user's pictures.
 * Transport tests send through a Peer handler on the main looper and idle that looper to deliver,
 * checking what reaches the peer and what reaches the data callback, open or closed. The user
 * picture tests rebuild the fetcher on a freshly reset router each time. tearDown clears the
 * service locator and resets the router after every test.
 */
package unnamed;

import static unnamed.TestSupport.provider;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;
import com.spotify.mobile.android.playlist.model.policy.ListPolicy;
import com.spotify.music.spotlets.social.model.Images;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Share pieces: the messenger transport that carries share payloads between processes, and the
 * share context the playlist menu builds for sharing a published playlist.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareMessengerTest {

    /** A peer that keeps what it is sent. */
    private static final class Peer extends Handler {
        /**
         * Each message is copied because the looper recycles a Message after handleMessage
         * returns, which would clear the fields kept here.
         */
        final List<Message> received = new ArrayList<>();

        Peer() {
            // Bound to the main looper so ShadowLooper.idleMainLooper delivers what is sent to it.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message) {
            Message copy = Message.obtain();
            copy.copyFrom(message);
            received.add(copy);
        }
    }

    @Test
    public void aPayloadGoesToThePeerAndItsAnswerToTheCallback() throws RemoteException {
        Peer peer = new Peer();
        MessengerTransport transport = new MessengerTransport(new Messenger(peer));
        final List<byte[]> delivered = new ArrayList<>();
        transport.setCallback(new DataCallback() {
            @Override
            public void onData(byte[] data) {
                delivered.add(data);
            }
        });
        // Opened first; the closed-transport test shows that nothing travels before open.
        transport.open();

        // The peer must get what 7 with the bytes under MESSAGE_BODY and a replyTo messenger to
        // answer through.
        transport.send(7, new byte[] {1, 2, 3});
        ShadowLooper.idleMainLooper();
        assertEquals(1, peer.received.size());
        Message sent = peer.received.get(0);
        assertEquals(7, sent.what);
        assertArrayEquals(new byte[] {1, 2, 3}, sent.getData().getByteArray("MESSAGE_BODY"));
        assertNotNull(sent.replyTo);

        Message answer = Message.obtain(null, 8);
        answer.getData().putByteArray("MESSAGE_BODY", new byte[] {9});
        // Answering through replyTo must hand the answer's body bytes to the callback.
        sent.replyTo.send(answer);
        ShadowLooper.idleMainLooper();
        assertEquals(1, delivered.size());
        assertArrayEquals(new byte[] {9}, delivered.get(0));
    }

    @Test
    public void nothingTravelsWhileTheTransportIsClosed() throws RemoteException {
        Peer peer = new Peer();
        MessengerTransport transport = new MessengerTransport(new Messenger(peer));
        final List<byte[]> delivered = new ArrayList<>();
        transport.setCallback(new DataCallback() {
            @Override
            public void onData(byte[] data) {
                delivered.add(data);
            }
        });

        // Before open a send must not reach the peer, and a message sent straight to the local
        // messenger must not reach the callback.
        transport.send(1, new byte[] {1});
        Message early = Message.obtain();
        early.getData().putByteArray("MESSAGE_BODY", new byte[] {2});
        transport.getLocalMessenger().send(early);
        ShadowLooper.idleMainLooper();
        assertTrue(peer.received.isEmpty());
        assertTrue(delivered.isEmpty());

        // Opening then closing must leave the transport closed again, so a later send is dropped.
        transport.open();
        transport.close();
        transport.send(1, new byte[] {1});
        ShadowLooper.idleMainLooper();
        assertTrue(peer.received.isEmpty());
    }

    @Test
    public void thePublishedPlaylistsShareContextCarriesItsNameOwnerAndLink() {
        ViewUri viewUri = ViewUris.PRECACHED_PLAYLISTS;
        Uri image = Uri.parse("https://images.example/cover.jpg");
        // All six setters are given; each getter must return what was set, with the subtitle
        // becoming contextOwner and the view URI the referrer.
        ShareRequest request = new ShareContextBuilderImpl().setName("Rainy Sundays")
                .setUri("playlist-link")
                .setSubtitle("by Sam Listener")
                .setImageUri(image)
                .setFlags(Flags.EMPTY)
                .setViewUri(viewUri)
                .build();

        assertEquals("Rainy Sundays", request.contextName());
        assertEquals("by Sam Listener", request.contextOwner());
        assertEquals("playlist-link", request.contextUri());
        assertEquals(image, request.contextImage());
        assertEquals(viewUri, request.referrer());
    }

    @Test
    public void aShareContextWithoutItsLinkOrImageIsRefused() {
        try {
            // Without a link and an image build throws IllegalStateException naming both missing
            // properties, in that order.
            new ShareContextBuilderImpl().setName("Rainy Sundays").setSubtitle("by Sam Listener")
                    .setFlags(Flags.EMPTY).setViewUri(ViewUris.PRECACHED_PLAYLISTS).build();
            fail("built without link and image");
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: contextUri contextImage", e.getMessage());
        }
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /** The function from a username to the user's pictures, as the share graphs make it. */
    private static Func1<String, Observable<Images>> userImages() {
        // Reset then getInstance gives each call a fresh router before the fetcher is built from
        // providers of its dependencies; get() yields the function itself.
        NativeRouter.reset();
        android.app.Application app = RuntimeEnvironment.getApplication();
        NativeRouter.getInstance(app);
        return UserImagesFetcherFactory.create(provider((android.content.Context) app),
                provider(new ManagedResolver(app, app)), provider(new ListPolicy()), provider(new DecorationPolicy())).get();
    }

    @Test
    public void theUsersPictureIsTheImageToShare() {
        // toList collects every emission, so exactly one Images must come out, with a default URI.
        List<Images> images = userImages().call("listener").toList().toBlocking().single();
        assertEquals(1, images.size());
        assertNotNull(images.get(0).defaultUri);
    }

    @Test
    public void anUnknownUsersPicturesFailToLoad() {
        try {
            // The blocking call rethrows the failure wrapped in a RuntimeException; its cause must
            // be an IOException.
            userImages().call("nobody-here").toBlocking().first();
            fail("an unknown user was loaded");
        } catch (RuntimeException expected) {
            assertTrue(String.valueOf(expected.getCause()), expected.getCause() instanceof java.io.IOException);
        }
    }
}
