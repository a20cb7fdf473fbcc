/*
 * Dagger factory that makes a new AdSlotHandler on each get() call from three injected providers:
 * a Player, a SlotApi and an AdRequestConfig. Each provider is asked once per call, in that order.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.spotlets.ads.api.SlotApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AdSlotHandlerFactory implements Factory<AdSlotHandler>
{
    /**
     * Set to the inverse of desiredAssertionStatus, so it is true when assertions are off and the
     * constructor's null checks then never throw.
     */
    private static boolean assertionsDisabled;
    private final Provider<AdRequestConfig> requestConfigSource;
    private final Provider<SlotApi> slotApiSource;
    private final Provider<Player> slotHandlerSource;
    
    static {
        AdSlotHandlerFactory.assertionsDisabled = (AdSlotHandlerFactory.class.desiredAssertionStatus() ^ true);
    }
    
    /**
     * With assertions enabled, a null provider fails with AssertionError before later fields are
     * set; checks run in parameter order.
     */
    private AdSlotHandlerFactory(final Provider<Player> slotHandlerSource, final Provider<SlotApi> slotApiSource, final Provider<AdRequestConfig> requestConfigSource) {
        if (!AdSlotHandlerFactory.assertionsDisabled && slotHandlerSource == null) {
            throw new AssertionError();
        }
        this.slotHandlerSource = slotHandlerSource;
        if (!AdSlotHandlerFactory.assertionsDisabled && slotApiSource == null) {
            throw new AssertionError();
        }
        this.slotApiSource = slotApiSource;
        if (!AdSlotHandlerFactory.assertionsDisabled && requestConfigSource == null) {
            throw new AssertionError();
        }
        this.requestConfigSource = requestConfigSource;
    }
    
    public static Factory<AdSlotHandler> create(final Provider<Player> slotHandlerSource, final Provider<SlotApi> slotApiSource, final Provider<AdRequestConfig> requestConfigSource) {
        return new AdSlotHandlerFactory(slotHandlerSource, slotApiSource, requestConfigSource);
    }
    
    @Override
    public final AdSlotHandler get() {
        // The Player from slotHandlerSource is the handler's first argument, matching the
        // AdSlotHandler constructor order.
        return new AdSlotHandler(this.slotHandlerSource.get(), this.slotApiSource.get(), this.requestConfigSource.get());
    }
}
