/*
 * Builds the hubs page inside the hubs_container frame and lets callers refresh it or switch it
 * between online and offline content. The constructor assembles a binder configuration with an
 * action handler, three component binders, a content source wrapped with empty-state placeholders
 * and a card adapter. It hands that configuration and a DrivingHubsViewBinder to a HubsManager,
 * then attaches the binder's view to the frame. Work the manager posts runs through the frame's
 * post queue. The centered-item handler exists from construction, but its listener is assigned
 * later through setBannerListener, which DrivingStageFactory calls right after building this view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.google.common.base.Preconditions;

import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.hubframework.HubsManager;
import com.spotify.mobile.android.hubframework.HubsPresenter;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.spotlets.drivingmode.components.HubsDrivingComponents;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.Collections;

public final class DrivingHubsView implements HubsContentView
{
    /**
     * DrivingStage reads this frame and passes it to the stage's view binder;
     * DrivingPlayerViewHolder looks up the same hubs_container view as its touch frame.
     */
    public final FrameLayout container;
    public final HubsManager hubsManager;
    public final HubsViewBinder hubsViewBinder;
    /**
     * Registered in the binder configuration under the "notifyCentered" action key; its listener
     * field is filled by setBannerListener.
     */
    private final CenteredNotificationHandler bannerListener;

    public DrivingHubsView(Context context, View rootView, Flags flags, HomeShelves homeShelves, String currentUsername,
                           InteractionLogger3 interactionLogger)
    {
        container = (FrameLayout) rootView.findViewById(R.id.hubs_container);
        bannerListener = new CenteredNotificationHandler(interactionLogger);
        ServiceLocator.get(GlueHubsFactory.class);
        // The same placeholder texts are used for the empty and the offline state.
        BinderConfig binderConfig = GlueHubsFactory.create(context, ViewUris.C.getUriString())
            .withDefaultImages().build().registerActions(Collections.singletonMap("notifyCentered", bannerListener)).hubs
            .setEventHandler(HubsActionListener.NONE).addBinder(HubsDrivingComponents.SECTION.mBinderId, HubsDrivingComponents.SECTION.id(), HubsDrivingComponents.SECTION.mBinder)
            .addBinder(HubsDrivingComponents.CARD.mBinderId, HubsDrivingComponents.CARD.id(), HubsDrivingComponents.CARD.mBinder).addBinder(HubsDrivingComponents.TEXT_CARD.mBinderId, HubsDrivingComponents.TEXT_CARD.id(), HubsDrivingComponents.TEXT_CARD.mBinder)
            .setContentOperation(HubsComponents.create(HubsComponents.wrap(HubsComponents.create(HubsComponents.withPlaceholder(new DrivingHubsContentSource(currentUsername, flags, homeShelves), PlaceholderModels.emptyState(SpotifyIconV2.bb, context.getString(R.string.driving_hub_empty_placeholder_title), context.getString(R.string.driving_hub_empty_placeholder_subtitle))), context.getString(R.string.driving_hub_empty_placeholder_title), context.getString(R.string.driving_hub_empty_placeholder_subtitle))))).setViewAdapter(new CardEventBinder()).build();
        // Created before the HubsManager because the presenter is built from this binder, and this
        // binder's container view is attached to the frame at the end.
        hubsViewBinder = new DrivingHubsViewBinder(context);
        // The manager loads through the configuration's content operation and delivers its
        // Runnables through the poster below.
        hubsManager = new HubsManager(new HubsPresenter(binderConfig, hubsViewBinder), binderConfig.contentOperation, new RunnablePoster() 
        {
            @Override
            public final void post(Runnable command)
            {
                // View.post queues the command on the frame's UI thread, so the manager's
                // callbacks touch views on the main thread.
                container.post(command);
            }
        });
        container.addView(hubsViewBinder.getContainerView());
    }

    @Override
    public final void refresh()
    {
        hubsManager.refresh(true);
    }

    public final void setBannerListener(CenteredItemListener listener)
    {
        // Replaces any earlier listener; checkNotNull throws on null before the field changes.
        bannerListener.listener = Preconditions.checkNotNull(listener);
    }

    @Override
    public final void setOffline(boolean flag)
    {
        String s;
        // Picks one of two content keys, so each call starts a fresh load: setOffline(true) loads
        // "driving:content:offline" and setOffline(false) loads "driving:content:online".
        if (flag)
        {
            s = "driving:content:offline";
        } else
        {
            s = "driving:content:online";
        }
        hubsManager.load(s);
    }
}
