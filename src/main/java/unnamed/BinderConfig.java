/*
 * Holds the fixed set of collaborators used to create and bind component views: the binder lookup,
 * the fallback binder, the layout, the content operation, the view adapter and the component
 * priorities. The constructor null-checks each input. It also derives an EventSender from the
 * configuration and a HubsEventDispatcher from the action listener, and folds the primary and
 * fallback priorities into one. toBuilder hands the original inputs back to a BinderConfigBuilder
 * so that a changed copy can be built.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;

public final class BinderConfig
{

    public final ViewBinderLookup binders;
    /**
     * Kept so that toBuilder can return it; the public events field is derived from it.
     */
    private final HubsConfiguration configuration;
    public final HubsContentOperation contentOperation;
    public final EventSender events;
    public final HubsEventDispatcher dispatcher;
    public final ViewBinder<?> fallbackBinder;
    private final ComponentPriority fallbackPriority;
    public final LayoutSelector layout;
    private final HubsActionListener modelFactory;
    public final ComponentPriority priority;
    private final ComponentPriority primaryPriority;
    public final ViewAdapter viewAdapter;

    private BinderConfig(HubsConfiguration hubsconfiguration, HubsActionListener hubsactionlistener, ViewBinderLookup viewbinderlookup, ComponentPriority componentpriority, ComponentPriority componentpriority1, 
            LayoutSelector layoutselector, ViewBinder<?> viewbinder, HubsContentOperation hubscontentoperation, ViewAdapter viewadapter)
    {
        configuration = Preconditions.checkNotNull(hubsconfiguration);
        events = new EventSender(hubsconfiguration);
        modelFactory = Preconditions.checkNotNull(hubsactionlistener);
        dispatcher = new HubsEventDispatcher(hubsactionlistener);
        binders = Preconditions.checkNotNull(viewbinderlookup);
        fallbackPriority = Preconditions.checkNotNull(componentpriority1);
        primaryPriority = Preconditions.checkNotNull(componentpriority);
        layout = Preconditions.checkNotNull(layoutselector);
        fallbackBinder = (ViewBinder<?>)Preconditions.checkNotNull(viewbinder);
        // The primary priority is asked first, and the fallback only when the primary yields 0.
        // For example, primary 0 and fallback 5 give 5, while primary 3 gives 3 without asking the
        // fallback.
        priority = ComponentPriorities.combine(primaryPriority, fallbackPriority);
        contentOperation = Preconditions.checkNotNull(hubscontentoperation);
        viewAdapter = Preconditions.checkNotNull(viewadapter);
    }

    /**
     * Package-private entry that BinderConfigBuilder.build calls with (byte)0; the byte is
     * ignored.
     */
    BinderConfig(HubsConfiguration hubsconfiguration, HubsActionListener hubsactionlistener, ViewBinderLookup viewbinderlookup, ComponentPriority componentpriority, ComponentPriority componentpriority1, 
            LayoutSelector layoutselector, ViewBinder viewbinder, HubsContentOperation hubscontentoperation, ViewAdapter viewadapter, byte byte0)
    {
        this(hubsconfiguration, hubsactionlistener, viewbinderlookup, componentpriority, componentpriority1, layoutselector, viewbinder, hubscontentoperation, viewadapter);
    }

    public final BinderConfigBuilder toBuilder()
    {
        // Passes the stored inputs rather than the derived fields, so a rebuilt config gets a
        // fresh EventSender, dispatcher and combined priority. The fallback binder is copied too,
        // so build on the returned builder does not throw.
        return (new BinderConfigBuilder()).setConfiguration(configuration).setModelFactory(modelFactory).setBinders(binders).setPrimaryPriority(primaryPriority).setFallbackPriority(fallbackPriority).setLayout(layout).setFallbackBinder(fallbackBinder).setContentOperation(contentOperation).setViewAdapter(viewAdapter);
    }
}
